package com.belnedex.common.services;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.belnedex.common.services.TestMusic.ONE;
import static com.belnedex.common.services.TestMusic.TWO;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's player: MediaPlayerIml binds the service the manifest registers for its action and
 * plays a list of two streams on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

	@Test
	public void playsListThroughTheAppsBinding() throws Exception {
		MediaPlayerIml player = playList();
		assertEquals(ONE, player.getMusicPlayItem().getUrl());

		player.playNext();
		awaitStarted(player, 90000);
		assertEquals(TWO, player.getPlayItem().getUrl());
	}

	@Test
	public void pausesWhileAnotherAppHoldsAudioFocus() throws Exception {
		MediaPlayerIml player = playList();
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		awaitStatus(player, 2);
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		awaitStatus(player, 1);
	}

	@Test
	public void aListWithoutUrlsStopsInsteadOfLoopingForever() throws Exception {
		MediaPlayerIml player = UMApplication.getInstance().getMediaPlayerIml();
		shadowOf(Looper.getMainLooper()).idle();
		List<PlayItem> list = new ArrayList<PlayItem>();
		for (int i = 0; i < 2; i++) {
			PlayItem item = new PlayItem();
			item.setUrl("");
			list.add(item);
		}
		player.setPlayType(1);
		// list-loop mode (the default) steps on past each item without a URL
		player.play(list);
		assertEquals(3, player.getPlayStatus());
	}

	/** The player the app's start bound plays ONE, TWO; returns once ONE has started. */
	private static MediaPlayerIml playList() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(ONE)),
				new ShadowMediaPlayer.MediaInfo(60000, 100));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(TWO)),
				new ShadowMediaPlayer.MediaInfo(90000, 100));

		// the app's start bound the service the manifest names for MediaPlayerIml's intent
		MediaPlayerIml player = UMApplication.getInstance().getMediaPlayerIml();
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

		TestMusic.play(player);
		assertEquals(ONE, played.poll(30, TimeUnit.SECONDS));
		awaitStarted(player, 60000);
		assertEquals(1, player.getPlayStatus());
		return player;
	}

	/**
	 * Runs the main looper (where the player reports it is prepared) until the player thread has
	 * started the stream of the expected length.
	 */
	private static void awaitStarted(MediaPlayerIml player, int duration) throws Exception {
		AppHost.await(Duration.ofMillis(10), () -> player.getTotalTime() == duration);
	}

	/** Waits for the player thread to reach the status (1 playing, 2 paused). */
	private static void awaitStatus(MediaPlayerIml player, int status) throws Exception {
		AppHost.await(() -> player.getPlayStatus() == status);
	}
}
