package com.belnedex.model.gdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.stub.cloud.CloudStandIn;
import com.qq.e.ads.nativ.NativeAD;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ads and statistics from the app's start: the splash screen with no ad goes on to the app; a
 * native ad slot that the ad stand-in fills shows, and its clicks reach Umeng's stand-in and, in
 * a batch, the cloud stand-in through the in-house uploader.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtAdTest {

	@Rule
	public TemporaryFolder m_temp = new TemporaryFolder();

	private CloudStandIn m_cloud;

	@After
	public void tearDown() throws InterruptedException {
		NativeAD.fill(null);
		if (m_cloud != null) {
			// the uploader may still be sending batches; the cloud stand-in's stop waits for a
			// request in hand and can lock with it, so it is stopped once the posts have ended
			int posts = -1;
			long end = System.currentTimeMillis() + 10000;
			while (posts != ShadowLog.getLogsForTag("UmOkHttp").size() && System.currentTimeMillis() < end) {
				posts = ShadowLog.getLogsForTag("UmOkHttp").size();
				Thread.sleep(1500);
			}
			m_cloud.stop();
		}
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	private static boolean await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	@Test
	public void splashWithNoAdGoesOnToTheApp() throws Exception {
		Intent intent = ActivityActionConfig.getSplashScreenADIntent("gdt");
		assertEquals(GDTSplashActivity.class.getName(), UMApplication.getInstance().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		final boolean[] closed = {false};
		UmEvent.get().addEvent("fullscreen.ad.close", (name, params) -> closed[0] = true);

		final Activity splash = Robolectric.buildActivity(GDTSplashActivity.class, intent).setup().get();
		assertTrue(await(() -> ShadowLog.getLogsForTag("gdt").stream().anyMatch(l -> l.msg.contains("LoadSplashADFail"))));
		assertFalse(((TextView) splash.findViewById(R.id.tv_tips)).getText().toString().isEmpty());
		assertFalse(splash.isFinishing());

		splash.findViewById(R.id.iv_fullscreen_banner_enter).performClick();
		assertTrue(splash.isFinishing());
		assertTrue(closed[0]);
	}

	@Test
	public void filledNativeAdShowsAndItsClicksAreCountedAndUploaded() throws Exception {
		File data = m_temp.newFile("cloud.json");
		Files.write(data.toPath(), ("{\"/service/app/v2/event/onPvMulti\": \"ok\","
				+ " \"/service/app/v1/account/access\": {\"access_token\": \"t1\", \"expires_in\": 7200}}")
				.getBytes(StandardCharsets.UTF_8));
		m_cloud = new CloudStandIn(0).load(data).start();
		NetUrlConfig.changeBelnedexHost(m_cloud.getUrl());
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
		assertTrue(await(() -> loaded[0]));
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
		assertTrue(await(() -> ShadowLog.getLogsForTag("UmOkHttp").stream().anyMatch(
				l -> l.msg.contains("/service/app/v2/event/onPvMulti/") && l.msg.contains(" request:")
						&& l.msg.contains("\"eventid\":\"" + click + "\""))));
		assertTrue(await(() -> ShadowLog.getLogsForTag("UmStatisticsPresenter").stream().anyMatch(
				l -> l.msg.equals("upload statistics success"))));
		assertEquals("t1", SharedPreferencesCacheUtil.loadData("access_token"));
		assertEquals(7200 * 1000L, SharedPreferencesCacheUtil.loadLongData("assets_token_surplus_time"));
	}
}
