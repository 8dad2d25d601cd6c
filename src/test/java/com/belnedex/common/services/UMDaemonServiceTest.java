package com.belnedex.common.services;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.belnedex.common.constant.UMCacheFiles;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.fridge.suning.kqd428lga.SuningApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daemon from the app's start: the app binds it and hands it the processes to watch; it
 * watches them while the screen is off and memory is low, and its disk-space check asks the app
 * to clean its caches.
 */
@RunWith(RobolectricTestRunner.class)
public class UMDaemonServiceTest {

	private SuningApplication m_app;
	private UMDaemonService m_daemon;

	@Before
	public void setUp() throws Exception {
		m_app = (SuningApplication) RuntimeEnvironment.getApplication();
		// the app's bind creates the daemon and hands over its binder, an inner object of it
		idle();
		UMDaemonService.MyBinder binder = m_app.getDameonService();
		assertNotNull("the app binds no daemon", binder);
		Field outer = UMDaemonService.MyBinder.class.getDeclaredField("this$0");
		outer.setAccessible(true);
		m_daemon = (UMDaemonService) outer.get(binder);
	}

	@After
	public void tearDown() {
		// as when the app ends: the daemon stops its timers
		if (m_daemon != null) {
			m_daemon.onDestroy();
		}
		UMDaemonService.PROCESS_KILL_MEM_THRESHOLD = 200;
	}

	@Test
	public void watchesTheAppsProcessesWhileTheScreenIsOff() {
		assertNotNull(m_app.getDameonService());
		List<String> watched = Arrays.asList("com.belnedex.fridge.suning.shop",
				"com.belnedex.fridge.suning.media", "com.belnedex.fridge.suning.recipe");
		assertEquals(watched, m_daemon.mProcessList);

		// any free memory counts as low
		m_app.getDameonService().setLowMemThreshold(Integer.MAX_VALUE);
		m_app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertTrue(UMTimer.getInstance().isRunning(UMDaemonService.PROCESS_OBSERVE_TIMER));
		// each firing goes on through the list to the next running process; none of them runs here
		m_daemon.mTimerProcessObserveListener.UMTimeOut(UMDaemonService.PROCESS_OBSERVE_TIMER);
		assertEquals(watched.size(), m_daemon.mProcessCounter);

		m_app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle();
		assertFalse(UMTimer.getInstance().isRunning(UMDaemonService.PROCESS_OBSERVE_TIMER));
	}

	@Test
	public void lowDiskSpaceMakesTheAppCleanItsCaches() throws Exception {
		File cache = touch(new File(m_app.getCacheDir(), "cached.tmp"));
		File externalCache = touch(new File(m_app.getExternalCacheDir(), "cached.tmp"));
		File kept = touch(new File(m_app.getFilesDir(), "kept.dat"));
		// the daemon's hourly disk-space check, while the sdcard has no free space (it is not there)
		Path sdcard = Environment.getExternalStorageDirectory().toPath();
		ShadowEnvironment.setExternalStorageDirectory(sdcard.resolve("not-there"));
		m_daemon.mTimerFreeSpaceListener.UMTimeOut(UMDaemonService.ROM_FREESPACE_TIMER);
		ShadowEnvironment.setExternalStorageDirectory(sdcard);
		idle();

		Intent request = null;
		for (Intent sent : shadowOf(m_app).getBroadcastIntents()) {
			if (UMCacheFiles.UMCACHE_CLEAN_ACTION_BROADCAST_MSG.equals(sent.getAction())) {
				request = sent;
			}
		}
		assertNotNull(request);
		assertTrue(request.getStringExtra("type").endsWith(UMCacheFiles.UMCACHE_CLEAN_EXTDATACACHE));
		assertFalse(cache.exists());
		assertFalse(externalCache.exists());
		assertTrue(kept.exists());
	}

	private static File touch(File file) throws Exception {
		file.getParentFile().mkdirs();
		new FileOutputStream(file).close();
		return file;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
