package com.belnedex.model.gdt;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.image.option.DisplayOption;
import com.qq.e.ads.nativ.NativeAD;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Ads and statistics from the app's start: the splash screen with no ad goes on to the app; a
 * native ad slot that the ad stand-in fills shows, and its clicks reach Umeng's stand-in and, in
 * a batch, the cloud stand-in through the in-house uploader.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtAdTest {

	@After
	public void tearDown() {
		NativeAD.fill(null);
	}

	@Test
	public void splashWithNoAdGoesOnToTheApp() throws Exception {
		Intent intent = ActivityActionConfig.getSplashScreenADIntent("gdt");
		assertEquals(GDTSplashActivity.class, AppHost.activityFor(intent));
		final boolean[] closed = {false};
		UmEvent.get().addEvent("fullscreen.ad.close", (name, params) -> closed[0] = true);

		final Activity splash = AppHost.startActivity(intent).get();
		await(() -> ShadowLog.getLogsForTag("gdt").stream().anyMatch(l -> l.msg.contains("LoadSplashADFail")));
		assertFalse(((TextView) splash.findViewById(R.id.tv_tips)).getText().toString().isEmpty());
		assertFalse(splash.isFinishing());

		splash.findViewById(R.id.iv_fullscreen_banner_enter).performClick();
		assertTrue(splash.isFinishing());
		assertTrue(closed[0]);
	}

	@Test
	public void filledNativeAdShowsAndItsClicksAreCountedAndUploaded() throws Exception {
		TestCloud.use();
		TestCloud.load("{\"/service/app/v2/event/onPvMulti\": \"ok\","
				+ " \"/service/app/v1/account/access\": {\"access_token\": \"t1\", \"expires_in\": 7200}}");
		NativeAD.fill("http://127.0.0.1:1/ad.png");
		// a signed-in user: the uploader asks for a token first
		SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", "13800000000");

		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		final GDTNativeADView adView = new GDTNativeADView(home);
		final boolean[] loaded = {false};
		adView.loadAD(new GDTNativeADView.IGDTNativeLoadCallback() {
			@Override
			public void onSuccess(GDTNativeADView view) {
				loaded[0] = true;
			}

			@Override
			public void onFailure(GDTNativeADView view) {
			}
		}, new DisplayOption());
		await(() -> loaded[0]);
		assertEquals(1, NativeAD.exposures());
		String show = UMengConfig.getValue(R.id.um_tj_home_gdt_ad_show);
		assertTrue(MobclickAgent.recorded().contains("onEvent " + show));

		// the uploader sends once 100 events wait (or every 5 minutes)
		final String click = UMengConfig.getValue(R.id.um_tj_home_gdt_ad_click);
		for (int i = 0; i < 110; i++) {
			adView.performClick();
		}
		assertEquals(110, NativeAD.clicks());
		assertTrue(MobclickAgent.recorded().contains("onEvent " + click));
		await(() -> ShadowLog.getLogsForTag("UmOkHttp").stream().anyMatch(
				l -> l.msg.contains("/service/app/v2/event/onPvMulti/") && l.msg.contains(" request:")
						&& l.msg.contains("\"eventid\":\"" + click + "\"")));
		await(() -> ShadowLog.getLogsForTag("UmStatisticsPresenter").stream().anyMatch(
				l -> l.msg.equals("upload statistics success")));
		assertEquals("t1", SharedPreferencesCacheUtil.loadData("access_token"));
		assertEquals(7200 * 1000L, SharedPreferencesCacheUtil.loadLongData("assets_token_surplus_time"));
	}
}
