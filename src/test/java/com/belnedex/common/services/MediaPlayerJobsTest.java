package com.belnedex.common.services;

import android.os.Looper;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.radio.UMRadioAdLogic;
import com.belnedex.fridge.suning.utils.RadioPlayUtils;
import com.belnedex.stub.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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

	private static final String ONE = "http://127.0.0.1:8765/one.mp3";
	private static final String TWO = "http://127.0.0.1:8765/two.mp3";

	private final BlockingQueue<String> m_events = new LinkedBlockingQueue<String>();
	private volatile long m_time;
	private MediaPlayerIml m_player;
	private CloudStandIn m_cloud;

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
		if (m_cloud != null) {
			m_cloud.stop();
		}
	}

	@Test
	public void pauseResumeAndSeekAsTheMusicCardSeesThem() throws Exception {
		List<PlayItem> list = new ArrayList<PlayItem>();
		for (String url : new String[] {ONE, TWO}) {
			PlayItem item = new PlayItem();
			item.setUrl(url);
			list.add(item);
		}
		m_player.setPlayType(1);
		m_player.play(list);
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
		long end = System.currentTimeMillis() + 10000;
		while (m_time < 30000 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
		assertTrue("time " + m_time, m_time >= 30000);
		assertTrue(m_player.getCurrentTime() >= 30000);
		assertEquals(60000, m_player.getTotalTime());
	}

	@Test
	public void playsARadioChannelFromTheCloud() throws Exception {
		m_cloud = new CloudStandIn(0);
		m_cloud.load(new File(getClass().getResource("radio-cloud.json").toURI()));
		m_cloud.start();
		NetUrlConfig.changeBelnedexHost(m_cloud.getUrl());

		final List<QingTingChannelAndProgramInfo> got = new ArrayList<QingTingChannelAndProgramInfo>();
		new UMRadioAdLogic().getChannelProgramInfo("386", new IUMLogicListener() {
			@Override
			@SuppressWarnings("unchecked")
			public void onSuccess(Object data, long offset, long total) {
				got.addAll((List<QingTingChannelAndProgramInfo>) data);
			}

			@Override
			public void onError(String msg) {
			}
		});
		long end = System.currentTimeMillis() + 10000;
		while (got.isEmpty() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		QingTingChannelAndProgramInfo channel = got.get(0);
		RadioPlayUtils.playRadio(channel.getQingTingChannelInfo(), channel.getQingTingProgramInfos(), null);

		String played = m_events.poll(5, TimeUnit.SECONDS);
		assertTrue(played, played.startsWith("play http://127.0.0.1:8766/vod/1.m4a?deviceid="));
		awaitStarted();
		assertEquals("Morning", m_player.getPlayItem().getProgramTitle());
		assertEquals("386", m_player.getPlayItem().getChannelId());
		assertEquals(2, m_player.getPlayList().size());
	}

	/** Runs the main looper (where the player reports it is prepared) until the stream started. */
	private void awaitStarted() throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while ((m_player.getTotalTime() != 60000 || m_player.getPlayStatus() != 1) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(20);
		}
		assertEquals(1, m_player.getPlayStatus());
	}

	/** Waits up to 5 s for the listener to be told of the event (others before it are skipped). */
	private void awaitEvent(String event) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		String got;
		while ((got = m_events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
			if (event.equals(got)) {
				return;
			}
		}
		assertEquals(event, null);
	}

	private void awaitStatus(int status) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (m_player.getPlayStatus() != status && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertEquals(status, m_player.getPlayStatus());
	}
}
