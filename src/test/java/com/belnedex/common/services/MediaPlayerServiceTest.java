package com.belnedex.common.services;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.fridge.suning.kqd428lga.DaemonHostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's player: MediaPlayerIml binds the service the manifest registers for its action and
 * plays a list of two streams on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DaemonHostApplication.class)
public class MediaPlayerServiceTest {

	private static final String ONE = "http://127.0.0.1:8765/one.mp3";
	private static final String TWO = "http://127.0.0.1:8765/two.mp3";

	@Test
	public void playsListThroughTheAppsBinding() throws Exception {
		MediaPlayerIml player = bindAndPlayList();
		assertEquals(ONE, player.getMusicPlayItem().getUrl());

		player.playNext();
		awaitStarted(player, 90000);
		assertEquals(TWO, player.getPlayItem().getUrl());
	}

	@Test
	public void pausesWhileAnotherAppHoldsAudioFocus() throws Exception {
		MediaPlayerIml player = bindAndPlayList();
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		awaitStatus(player, 2);
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		awaitStatus(player, 1);
	}

	/** Binds the app's player as the app does and plays ONE, TWO; returns once ONE has started. */
	private static MediaPlayerIml bindAndPlayList() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(ONE)),
				new ShadowMediaPlayer.MediaInfo(60000, 100));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(TWO)),
				new ShadowMediaPlayer.MediaInfo(90000, 100));

		// Robolectric binds nothing by itself: hand it the binder of the service that the
		// manifest names for MediaPlayerIml's intent, then bind again as the app's start did.
		Intent intent = new Intent("com.belnedex.common.services.radio").setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
		assertNotNull("no service for the player's action", info);
		Class<? extends Service> cls = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
		IBinder binder = Robolectric.buildService(cls, intent).create().get().onBind(intent);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), binder);

		MediaPlayerIml player = UMApplication.getInstance().getMediaPlayerIml();
		player.bindService(app, app.getPackageName());
		shadowOf(Looper.getMainLooper()).idle();

		final BlockingQueue<String> played = new LinkedBlockingQueue<String>();
		player.registerListener(new MediaPlayListener.Stub() {
			@Override public void onPlay(PlayItem item) { played.add(item.getUrl()); }
			@Override public void onPause(PlayItem item) { }
			@Override public void onStop() { }
			@Override public void onUpdateTime(long time) { }
			@Override public void onPrepare() { }
			@Override public void onPlayModeChanged(int playMode) { }
			@Override public void onError(int statusCode, int errorCode) { }
		});

		List<PlayItem> list = new ArrayList<PlayItem>();
		for (String url : new String[] {ONE, TWO}) {
			PlayItem item = new PlayItem();
			item.setUrl(url);
			item.setProgramTitle(url.substring(url.lastIndexOf('/') + 1));
			list.add(item);
		}
		player.setPlayType(1);
		player.play(list);
		assertEquals(ONE, played.poll(5, TimeUnit.SECONDS));
		awaitStarted(player, 60000);
		assertEquals(1, player.getPlayStatus());
		return player;
	}

	/**
	 * Runs the main looper (where the player reports it is prepared) until the player thread has
	 * started the stream of the expected length; at most 10 s.
	 */
	private static void awaitStarted(MediaPlayerIml player, int duration) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (player.getTotalTime() != duration && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(20);
		}
		assertEquals(duration, player.getTotalTime());
	}

	/** Waits up to 10 s for the player thread to reach the status (1 playing, 2 paused). */
	private static void awaitStatus(MediaPlayerIml player, int status) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (player.getPlayStatus() != status && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertEquals(status, player.getPlayStatus());
	}
}
