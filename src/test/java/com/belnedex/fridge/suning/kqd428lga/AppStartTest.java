package com.belnedex.fridge.suning.kqd428lga;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher activity comes up and its button opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void mainActivityButtonSendsSettingIntent() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		View button = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		button.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityActionConfig.ATY_SETTING, next.getAction());
	}
}
