package com.belnedex.model.gdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.qq.e.ads.nativ.NativeAD;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ads and statistics from the app's start: the splash screen with no ad goes on to the app; a
 * banner of the home whose ad supply is GDT shows the native ad that the ad stand-in fills, and its
 * clicks reach Umeng's stand-in and, in a batch, the cloud stand-in through the in-house uploader;
 * unfilled, the banner keeps its picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class GdtAdTest {

	/** The home's main strip: one banner whose ad comes from the ad supply. */
	private static final String GDT_BANNER = "\"/service/advertise/getMainPageAdvertise\": [{\"umId\": \"gdt-1\","
			+ " \"placeGroupCode\": \"HO01F00_\", \"placeKey\": \"HO01F00_001\", \"adName\": \"广点通\", \"type\": 0,"
			+ " \"isShow\": 1, \"moduleType\": 3, \"adSupply\": \"GUANGDIANTONG\", \"url\": \"file:///android_asset/ad/home_1.png\"}]";

	private ActivityController<? extends Activity> m_home;

	@After
	public void tearDown() throws Exception {
		NativeAD.fill(null);
		if (m_home != null) {
			m_home.pause().stop().destroy();
		}
		TestCloud.settle();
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
	public void filledAdOfAHomeBannerShowsAndItsClicksAreCountedAndUploaded() throws Exception {
		TestCloud.use();
		TestCloud.load("{" + GDT_BANNER + ", \"/service/app/v2/event/onPvMulti\": \"ok\","
				+ " \"/service/app/v1/account/access\": {\"access_token\": \"t1\", \"expires_in\": 7200}}");
		NativeAD.fill("http://127.0.0.1:1/ad.png");
		// a signed-in user: the uploader asks for a token first
		SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", "13800000000");

		View row = homeBannerRow();
		final View adView = row.findViewById(R.id.gdt_banner);
		await(() -> adView.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, row.findViewById(R.id.iv_banner).getVisibility());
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

	@Test
	public void unfilledAdOfAHomeBannerKeepsTheBannersPicture() throws Exception {
		TestCloud.use();
		TestCloud.load("{" + GDT_BANNER + "}");

		View row = homeBannerRow();
		String request = "onEvent " + UMengConfig.getValue(R.id.um_tj_home_gdt_ad_req);
		await(() -> MobclickAgent.recorded().contains(request));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, row.findViewById(R.id.gdt_banner).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.iv_banner).getVisibility());
	}

	/**
	 * Opens the home as the device does; its main banner strip, filled from the cloud stand-in,
	 * shows the banner of the ad supply: that row, laid out.
	 */
	private View homeBannerRow() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		m_home = AppHost.startActivity(intent);
		final RecyclerView banners = m_home.get().findViewById(R.id.lvp_home);
		final View[] row = {null};
		AppHost.await(Duration.ofMillis(10), () -> {
			for (int i = 0; i < banners.getChildCount(); i++) {
				Object info = banners.getChildAt(i).getTag();
				if (info instanceof ResponseBannerInfo && "GUANGDIANTONG".equals(((ResponseBannerInfo) info).getAdSupply())) {
					row[0] = banners.getChildAt(i);
				}
			}
			return row[0] != null;
		});
		return row[0];
	}
}
