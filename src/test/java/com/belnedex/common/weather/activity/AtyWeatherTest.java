package com.belnedex.common.weather.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.common.weather.UMWeatherMng;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weather screen as the app opens it (the action of ActivityActionConfig.getWeatherIntent
 * through the manifest), against the cloud stand-in holding the weather of 北京, 上海 and 天津.
 * The located city (UMLocationMng, 北京 unless a test says otherwise) comes first, then the cities
 * saved in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AtyWeatherTest {

	private static final String CITY_PREFS = "com.belnedex.weather.city.address";
	private static final String CITY_KEY = "com.belnedex.weather.city.key";

	private ActivityController<? extends Activity> m_controller;
	private Activity m_activity;

	@Before
	public void setUp() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-weather.json"));
		prefs().edit().clear().commit();
		UMLocationMng.getInstance().setIsAutoLocation(true);
		UMLocationMng.getInstance().setAutoLocationResult("北京市");
	}

	@After
	public void tearDown() {
		close();
		System.clearProperty("belnedex.location");
	}

	@Test
	public void showsTheLocatedCityThenTheSavedOne() throws Exception {
		// the located city comes from the location client (its setting), through UMWeatherMng
		System.setProperty("belnedex.location", "天津市,天津市,和平区");
		UMWeatherMng.getInstance().startWeatherClient();
		await(() -> "天津市".equals(UMLocationMng.getInstance().getLocationResult()));
		saveCities("上海");

		open();
		await(() -> pageCount() == 2);

		assertEquals("天津", city().getText().toString());
		assertEquals(2, dots().getChildCount());
		assertTrue(((RadioButton) dots().getChildAt(0)).isChecked());
		assertEquals("3°", text(0, R.id.tv_Temp));
		assertEquals("阴", text(0, R.id.tv_Weather));
		assertEquals("160", text(0, R.id.tv_AQI));
		assertEquals("中度污染", text(0, R.id.tv_AQILevel));
		assertEquals("北风 3-4级", text(0, R.id.tv_Wind));
		assertEquals("12°", text(1, R.id.tv_Temp));
		assertEquals("上海", city().getText().toString());
		assertEquals(View.GONE, m_activity.findViewById(R.id.tv_Loading).getVisibility());
	}

	@Test
	public void addsACityPickedInTheDialog() throws Exception {
		saveCities("上海");
		open();
		await(() -> pageCount() == 2);

		m_activity.findViewById(R.id.iv_Add).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		RecyclerView list = picker.findViewById(R.id.rv_City);
		pick(list, "天津市");
		assertEquals("市/区", ((TextView) picker.findViewById(R.id.tv_Title)).getText().toString());
		pick(list, "天津市");
		assertTrue(!picker.isShowing());

		await(() -> pageCount() == 3);
		assertEquals(3, dots().getChildCount());
		assertTrue(((RadioButton) dots().getChildAt(2)).isChecked());
		assertEquals("3°", text(2, R.id.tv_Temp));
		assertEquals(Arrays.asList("北京", "上海", "天津"), savedCities());
	}

	@Test
	public void addingACityAlreadyShownAddsNothing() throws Exception {
		saveCities("上海");
		open();
		await(() -> pageCount() == 2);

		m_activity.findViewById(R.id.iv_Add).performClick();
		RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_City);
		pick(list, "上海市");
		pick(list, "上海市");
		idle();

		assertEquals("该城市已添加!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, pageCount());
		assertEquals(Arrays.asList("上海"), savedCities());
	}

	@Test
	public void deletesTheCityShown() throws Exception {
		saveCities("上海", "天津");
		open();
		await(() -> pageCount() == 3);
		page(1);
		assertEquals("上海", city().getText().toString());

		m_activity.findViewById(R.id.iv_Delete).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.tv_Delete).performClick();
		idle();

		assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, pageCount());
		assertEquals(2, dots().getChildCount());
		assertEquals("5°", text(0, R.id.tv_Temp));
		assertEquals("3°", text(1, R.id.tv_Temp));
		assertEquals(Arrays.asList("北京", "天津"), savedCities());
	}

	@Test
	public void theDefaultCityCannotBeDeleted() throws Exception {
		saveCities("上海");
		open();
		await(() -> pageCount() == 2);
		page(0);

		m_activity.findViewById(R.id.iv_Delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_Delete).performClick();
		idle();

		assertEquals("默认城市不可删除!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, pageCount());
		assertEquals(Arrays.asList("上海"), savedCities());
	}

	@Test
	public void theCityMadeDefaultComesFirstNextTime() throws Exception {
		saveCities("上海");
		open();
		await(() -> pageCount() == 2);
		page(1);

		m_activity.findViewById(R.id.iv_DefaultCity).performClick();
		idle();

		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.set_default_city_succ),
				ShadowToast.getTextOfLatestToast());
		assertEquals("12°", text(0, R.id.tv_Temp));
		assertEquals(Arrays.asList("上海", "北京"), savedCities());
		assertEquals("上海", UMLocationMng.getInstance().getLocationResult());

		close();
		open();
		await(() -> pageCount() == 2);
		assertEquals("上海", city().getText().toString());
		assertEquals("12°", text(0, R.id.tv_Temp));
		assertEquals("5°", text(1, R.id.tv_Temp));
	}

	@Test
	public void aCityTheCloudHoldsNothingForShowsTheFailure() throws Exception {
		UMLocationMng.getInstance().setAutoLocationResult("拉萨市");
		open();
		await(() -> m_activity.findViewById(R.id.vs_Failure) == null);

		TextView failure = failureText();
		assertNotNull(failure);
		assertEquals(View.VISIBLE, failure.getVisibility());
		assertEquals(View.GONE, m_activity.findViewById(R.id.tv_Loading).getVisibility());
		assertNull(m_activity.findViewById(R.id.lrvp_Weather));
	}

	@Test
	public void theUprightScreenShowsADayWhoseForecastStartsEmpty() throws Exception {
		TestCloud.load("{\"/service/utils/weather\": [{\"cityKey\": \"101010100\", \"city\": \"北京\", \"wendu\": \"5\","
				+ " \"forecast\": [null, {\"date\": \"15日星期一\", \"type\": \"阴\", \"low\": \"低温 -1℃\", \"high\": \"高温 7℃\"}]}]}");
		m_controller = AppHost.startActivity(new Intent(RuntimeEnvironment.getApplication(), AtyWeatherVer.class));
		m_activity = m_controller.get();
		await(() -> pageCount() == 1);

		assertEquals("5", text(0, R.id.tv_Temp));
		// yesterday (none given), the missing day and the next one
		assertEquals(3, ((RecyclerView) page(0).findViewById(R.id.rv_DayWeather)).getAdapter().getItemCount());
	}

	// ---------------------------------------------------------------------------------------

	private void open() throws Exception {
		m_controller = AppHost.startActivity(ActivityActionConfig.getWeatherIntent());
		m_activity = m_controller.get();
	}

	private void close() {
		if (m_controller != null) {
			m_controller.pause().stop().destroy();
			m_controller = null;
		}
	}

	private static android.content.SharedPreferences prefs() {
		return UMApplication.getInstance().getSharedPreferences(CITY_PREFS, Context.MODE_PRIVATE);
	}

	private static void saveCities(String... cities) {
		prefs().edit().putString(CITY_KEY, JSON.toJSONString(Arrays.asList(cities))).commit();
	}

	private static List<String> savedCities() {
		return JSON.parseArray(prefs().getString(CITY_KEY, "[]"), String.class);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private RecyclerView pager() {
		return m_activity.findViewById(R.id.lrvp_Weather);
	}

	private int pageCount() {
		RecyclerView pager = pager();
		return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
	}

	private TextView city() {
		return m_activity.findViewById(R.id.tv_City);
	}

	private RadioGroup dots() {
		return m_activity.findViewById(R.id.rg_Point);
	}

	/** The page of a position, scrolled to and laid out. */
	private View page(int position) {
		RecyclerView pager = pager();
		pager.scrollToPosition(position);
		layout(pager, 1280, 600);
		idle();
		View page = pager.getLayoutManager().findViewByPosition(position);
		assertNotNull("no page " + position, page);
		return page;
	}

	private String text(int position, int id) {
		return ((TextView) page(position).findViewById(id)).getText().toString();
	}

	private static void layout(View view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
	}

	/** Taps the entry of a picker list that reads the text. */
	private static void pick(RecyclerView list, String text) {
		int count = list.getAdapter().getItemCount();
		for (int i = 0; i < count; i++) {
			list.scrollToPosition(i);
			layout(list, 360, 400);
			View item = list.getLayoutManager().findViewByPosition(i);
			TextView entry = item == null ? null : (TextView) item.findViewById(R.id.tb_City);
			if (entry != null && text.equals(entry.getText().toString())) {
				entry.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no entry " + text);
	}

	private TextView failureText() {
		View content = m_activity.findViewById(android.R.id.content);
		return findText(content, RuntimeEnvironment.getApplication().getString(R.string.weather_failure));
	}

	private static TextView findText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = findText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
