package com.belnedex.common.services;

import android.os.Looper;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.logic.radio.UMRadioAdLogic;
import com.belnedex.fridge.suning.utils.RadioPlayUtils;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.belnedex.common.services.TestMusic.ONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player the app binds at its start (MediaPlayerIml to MediaPlayerService): pause, resume and
 * seek of a music list with the state the home's music card reads, and a radio channel fetched
 * from the cloud stand-in played through RadioPlayUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerJobsTest {

	static {
		// the stream hosts of the radio point at this machine
		System.setProperty("qingting.normal.url", "http://127.0.0.1:8766/");
		System.setProperty("qingting.live.url", "http://127.0.0.1:8767/");
	}

	private final BlockingQueue<String> m_events = new LinkedBlockingQueue<String>();
	private volatile long m_time;
	private MediaPlayerIml m_player;

	@Before
	public void setUp() {
		// every stream is one minute long; nothing is fetched
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
		// the app's start bound the player: the binder arrives on the main looper
		shadowOf(Looper.getMainLooper()).idle();
		m_player = UMApplication.getInstance().getMediaPlayerIml();
		m_player.registerListener(new MediaPlayListener.Stub() {
			@Override public void onPlay(PlayItem item) { m_events.add("play " + item.getUrl()); }
			@Override public void onPause(PlayItem item) { m_events.add("pause " + item.getUrl()); }
			@Override public void onStop() { }
			@Override public void onUpdateTime(long time) { m_time = time; }
			@Override public void onPrepare() { }
			@Override public void onPlayModeChanged(int playMode) { }
			@Override public void onError(int statusCode, int errorCode) { }
		});
	}

	@After
	public void tearDown() {
		m_player.stop();
	}

	@Test
	public void pauseResumeAndSeekAsTheMusicCardSeesThem() throws Exception {
		TestMusic.play(m_player);
		awaitEvent("play " + ONE);
		awaitStarted();

		m_player.pause();
		awaitEvent("pause " + ONE);
		awaitStatus(2);
		// the card: the music item stays, its toggle shows paused
		assertEquals(ONE, m_player.getMusicPlayItem().getUrl());
		assertEquals(1, m_player.getPlayType());

		m_player.resume();
		awaitStatus(1);

		m_player.seekTo(30000);
		// the time the card's seek bar shows comes back from the stream's position
		AppHost.await(Duration.ofMillis(100), () -> m_time >= 30000);
		assertTrue(m_player.getCurrentTime() >= 30000);
		assertEquals(60000, m_player.getTotalTime());
	}

	@Test
	public void playsARadioChannelFromTheCloud() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "radio-cloud.json"));

		LogicAnswer answer = new LogicAnswer();
		new UMRadioAdLogic().getChannelProgramInfo("386", answer);
		QingTingChannelAndProgramInfo channel = (QingTingChannelAndProgramInfo) ((List<?>) answer.await().getData()).get(0);
		RadioPlayUtils.playRadio(channel.getQingTingChannelInfo(), channel.getQingTingProgramInfos(), null);

		String played = m_events.poll(30, TimeUnit.SECONDS);
		assertTrue(played, played.startsWith("play http://127.0.0.1:8766/vod/1.m4a?deviceid="));
		awaitStarted();
		assertEquals("Morning", m_player.getPlayItem().getProgramTitle());
		assertEquals("386", m_player.getPlayItem().getChannelId());
		assertEquals(2, m_player.getPlayList().size());
	}

	/** Runs the main looper (where the player reports it is prepared) until the stream started. */
	private void awaitStarted() throws Exception {
		AppHost.await(Duration.ofMillis(10), () -> m_player.getTotalTime() == 60000 && m_player.getPlayStatus() == 1);
	}

	/** Waits up to 30 s for the listener to be told of the event (others before it are skipped). */
	private void awaitEvent(String event) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		String got;
		while ((got = m_events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
			if (event.equals(got)) {
				return;
			}
		}
		assertEquals(event, null);
	}

	private void awaitStatus(int status) throws Exception {
		AppHost.await(() -> m_player.getPlayStatus() == status);
	}
}
