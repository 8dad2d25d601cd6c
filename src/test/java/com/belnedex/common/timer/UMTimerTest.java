package com.belnedex.common.timer;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Named timers in real time: counted firings as AppUpgradeMng uses them, and stopping. */
@RunWith(RobolectricTestRunner.class)
public class UMTimerTest {

	/** Lets the real clock run while the main looper handles what the timer thread posts. */
	private static void runMainLooperFor(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void countedTimerFiresCountTimesWithParamAndLastLoop() throws Exception {
		final UMTimer timer = UMTimer.getInstance();
		final List<Boolean> lastLoops = new ArrayList<Boolean>();
		final List<String> params = new ArrayList<String>();
		final CountDownLatch fired = new CountDownLatch(3);
		timer.startTimer("install.check", 200, 3, false, "true", new UMTimer.UMTimerOutListener() {
			@Override
			public void UMTimeOut(String name) {
				lastLoops.add(timer.isLastLoop(name));
				params.add(timer.getParam(name));
				fired.countDown();
			}
		});
		assertTrue(timer.isRunning("install.check"));
		assertTrue(fired.await(5, TimeUnit.SECONDS));
		Thread.sleep(800);

		assertEquals(Arrays.asList(false, false, true), lastLoops);
		assertEquals(Arrays.asList("true", "true", "true"), params);
		assertFalse(timer.isRunning("install.check"));
	}

	@Test
	public void stoppedTimerFiresNoMoreAndRestartReplacesIt() throws Exception {
		final UMTimer timer = UMTimer.getInstance();
		final int[] ticks = new int[1];
		final boolean[] onMain = { true };
		timer.startTimer("ui.refresh", 200, new UMTimer.UMTimerOutListener() {
			@Override
			public void UMTimeOut(String name) {
				onMain[0] &= Looper.myLooper() == Looper.getMainLooper();
				ticks[0]++;
			}
		});
		long end = System.currentTimeMillis() + 5000;
		while (ticks[0] < 2 && System.currentTimeMillis() < end) {
			runMainLooperFor(50);
		}
		assertTrue(ticks[0] >= 2);
		assertTrue(onMain[0]);

		// firings already posted to the main thread when the timer is stopped do not arrive
		Thread.sleep(700);
		timer.stopTimer("ui.refresh");
		int ticksAtStop = ticks[0];
		runMainLooperFor(800);
		assertEquals(ticksAtStop, ticks[0]);
		assertFalse(timer.isRunning("ui.refresh"));

		// started again under the same name right after a stop, as the screens do on each tap:
		// only the new timer fires, once
		timer.startTimer("ui.refresh", 200, new UMTimer.UMTimerOutListener() {
			@Override
			public void UMTimeOut(String name) {
				ticks[0]++;
			}
		});
		timer.stopTimer("ui.refresh");
		final int[] restarted = new int[1];
		timer.startTimer("ui.refresh", 200, 1, new UMTimer.UMTimerOutListener() {
			@Override
			public void UMTimeOut(String name) {
				restarted[0]++;
			}
		});
		end = System.currentTimeMillis() + 5000;
		while (restarted[0] < 1 && System.currentTimeMillis() < end) {
			runMainLooperFor(50);
		}
		runMainLooperFor(600);
		assertEquals(1, restarted[0]);
		assertEquals(ticksAtStop, ticks[0]);
		assertFalse(timer.isRunning("ui.refresh"));
	}
}
