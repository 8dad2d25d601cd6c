package com.belnedex.common.ui.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.belnedex.common.ui.R;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;
import com.belnedex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The floating back button from the app's start: when the launcher goes behind an app that is not
 * one of the fridge's, the button shows over it and a tap sends the back key ("input keyevent 4",
 * the device's shell tool); back in the launcher it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class UMTopBackServiceTest {

	@Test
	public void showsOverOtherAppsAndSendsBack() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
		launcher.pause();

		ServiceController<? extends Service> service = AppHost.startStartedService(UMTopBackService.class.getName());
		assertNotNull("the app shows no back button", service);

		WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
		View button = windows.get(windows.size() - 1).findViewById(R.id.btn_back);
		assertNotNull(button);

		// a tap sends the back key half a second later; this machine has no "input" tool to run it
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try {
			button.performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		} finally {
			System.setErr(err);
		}
		boolean sent = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMTopBackService")) {
			sent |= item.msg.contains("back trigger");
		}
		assertTrue(sent || errors.toString().contains("Cannot run program \"input\""));

		launcher.resume();
		Intent stop;
		do {
			stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		} while (stop != null && !isBackService(stop));
		assertNotNull("the app keeps the back button", stop);
		int before = windows.size();
		service.destroy();
		assertEquals(before - 1, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
	}

	private static boolean isBackService(Intent intent) {
		return intent.getComponent() != null
				&& UMTopBackService.class.getName().equals(intent.getComponent().getClassName());
	}
}
