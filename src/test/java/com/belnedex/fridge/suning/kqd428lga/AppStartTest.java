package com.belnedex.fridge.suning.kqd428lga;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.KQD428LGAFridgeConfig;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;
import com.belnedex.model.banner.UmBannerCache;
import com.belnedex.model.banner.UmBannerGroupKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the application runs through the manifest, the launcher activity comes up and opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void appStartsAndMainActivityOpensSettings() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SuningApplication);
		assertTrue(SuningFridgeConfig.getFridgeConfig() instanceof KQD428LGAFridgeConfig);
		assertEquals(2, UmBannerCache.getInstance().getCache(UmBannerGroupKeys.HOME_MAIN_LOOP_AD.getGroupKey()).size());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		View button = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		button.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityActionConfig.ATY_SETTING, next.getAction());
	}
}
