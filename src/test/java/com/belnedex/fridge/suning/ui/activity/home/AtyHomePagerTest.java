package com.belnedex.fridge.suning.ui.activity.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.services.TestMusic;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.LunarCalendar;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.logic.fridge.UMFridgeLogic;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.mainbar.MainBarBroadCast;
import com.belnedex.fridge.suning.ui.dialog.home.DiaLocationSelect;
import com.belnedex.fridge.suning.ui.dialog.home.DialogDetailFood;
import com.belnedex.fridge.suning.ui.dialog.home.DialogHomePageTimeSelect;
import com.belnedex.fridge.suning.ui.dialog.home.DialogPastFood;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.model.banner.dialog.BannerDialog;
import com.belnedex.um_timer.service.TimerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import static com.belnedex.common.services.TestMusic.TWO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home as the device starts it (the manifest's HOME activity): its two pages, their cards,
 * the dialogs of its bar and the main bar. The fridge control service the app starts plays the
 * board; the player the app binds plays streams of this machine; the cloud stand-in answers
 * nothing, so the banners come from the app's ad.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AtyHomePagerTest {

	private static final long DAY = 24L * 60 * 60 * 1000;

	private Application m_app;
	private final List<ServiceController<? extends Service>> m_services = new ArrayList<>();
	private ActivityController<? extends Activity> m_controller;
	private Activity m_home;

	@Before
	public void setUp() throws Exception {
		m_app = RuntimeEnvironment.getApplication();
		TestCloud.use();
	}

	@After
	public void tearDown() throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (m_controller != null && !m_home.isDestroyed()) {
			m_controller.pause().stop().destroy();
		}
		for (ServiceController<? extends Service> service : m_services) {
			service.destroy();
		}
		TimerService.getInstance().exit();
		UMApplication.getInstance().getMediaPlayerIml().stop();
		TestCloud.settle();
	}

	// ---- the jobs ----

	@Test
	public void stepsChillAndFreezeThroughTheControlService() throws Exception {
		startService("com.belnedex.common.services.IControlService");
		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		await(() -> app.getCtrlServiceImpl() != null && !"".equals(app.getValue("ChillTemp")));
		openHome();
		showPage(1);
		assertEquals("5", text(R.id.tv_cold));
		assertEquals("-18", text(R.id.tv_fre));
		assertEquals(LunarCalendar.getLuncherData(), text(R.id.tv_lunar));

		click(R.id.add_cold);
		assertEquals("6", text(R.id.tv_cold));
		await(() -> number(app.getValue("ChillTemp")) == 6f);

		click(R.id.reduce_fre);
		click(R.id.reduce_fre);
		assertEquals("-20", text(R.id.tv_fre));
		await(() -> number(app.getValue("FreezeTemp")) == -20f);
	}

	@Test
	public void countdownStartsPausesAndEnds() throws Exception {
		openHome();
		showPage(1);
		click(R.id.btn_use);
		assertEquals(View.VISIBLE, view(R.id.ll_time).getVisibility());
		// the first tap opens the wheels, each further one adds a second
		for (int i = 0; i < 4; i++) {
			click(R.id.add_time);
		}
		assertTrue(view(R.id.um_tj_home_timer).isEnabled());
		click(R.id.um_tj_home_timer);
		assertTrue(TimerService.getInstance().isStarted());
		assertEquals(View.VISIBLE, view(R.id.btn_stop).getVisibility());

		click(R.id.btn_stop);
		assertTrue(TimerService.getInstance().isPause());
		assertEquals(View.VISIBLE, view(R.id.btn_continue).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(TimerService.getInstance().isPause());

		click(R.id.btn_continue);
		assertTrue(TimerService.getInstance().isStarted());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertTrue(TimerService.getInstance().isExit());
		assertEquals(View.VISIBLE, view(R.id.btn_use).getVisibility());
		assertEquals(View.GONE, view(R.id.ll_time).getVisibility());
	}

	@Test
	public void musicCardPlaysPausesAndSkips() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
		idle();
		final MediaPlayerIml player = UMApplication.getInstance().getMediaPlayerIml();
		// music played earlier in the music module, now paused
		TestMusic.play(player);
		await(() -> player.getPlayStatus() == 1 && player.getTotalTime() == 60000);
		player.pause();
		await(() -> player.getPlayStatus() == 2);

		openHome();
		assertEquals("当前播放：one.mp3", text(R.id.um_tj_home_history_music));
		ToggleButton play = (ToggleButton) view(R.id.um_tj_home_music_play);
		assertFalse(play.isChecked());

		play.performClick();
		await(() -> player.getPlayStatus() == 1);
		await(play::isChecked);

		play.performClick();
		await(() -> player.getPlayStatus() == 2);

		click(R.id.ll_next);
		await(() -> TWO.equals(player.getPlayItem().getUrl()) && player.getPlayStatus() == 1);
		await(() -> "当前播放：two.mp3".equals(text(R.id.um_tj_home_history_music)));
	}

	@Test
	public void bannersFromTheAppsAdsOpenTheirScreens() throws Exception {
		openHome();
		RecyclerView banners = (RecyclerView) view(R.id.lvp_home);
		assertEquals(2, banners.getAdapter().getItemCount());
		assertEquals(1, ((RecyclerView) view(R.id.lvp_Shop)).getAdapter().getItemCount());

		// the first: a web page
		bannerPage(banners, 0).performClick();
		Intent web = shadowOf(m_app).getNextStartedActivity();
		assertEquals(ActivityActionConfig.ATY_WEB_BROWSER, web.getAction());
		assertEquals("file:///android_asset/ad/home_1.png", web.getStringExtra("url"));

		// the second: its pictures full screen
		bannerPage(banners, 1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BannerDialog);
		assertTrue(dialog.isShowing());
		assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.lvp_Ad)).getAdapter().getItemCount());
		dialog.findViewById(R.id.bt_Back).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void weatherCardOpensTheWeatherScreen() throws Exception {
		openHome();
		showPage(1);
		click(R.id.rl_weather);
		assertEquals(ActivityActionConfig.ATY_WEATHER, shadowOf(m_app).getNextStartedActivity().getAction());
	}

	@Test
	public void cityPickedFromAProvinceIsTheHomesCity() throws Exception {
		openHome();
		click(R.id.um_tj_home_weather);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DiaLocationSelect);

		GridView provinces = dialog.findViewById(R.id.gv_Province);
		int hebei = -1;
		for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
			if ("河北省".equals(provinces.getAdapter().getItem(i))) {
				hebei = i;
			}
		}
		provinces.getAdapter().getView(hebei, null, provinces).findViewById(R.id.bt_Location).performClick();
		GridView cities = dialog.findViewById(R.id.gv_City);
		assertEquals("石家庄市", cities.getAdapter().getItem(0));
		cities.getAdapter().getView(0, null, cities).findViewById(R.id.tb_Location).performClick();
		dialog.findViewById(R.id.bt_Confirm).performClick();
		idle();

		assertFalse(dialog.isShowing());
		assertEquals("石家庄市", text(R.id.um_tj_home_weather));
		assertFalse(UMLocationMng.getInstance().getIsAutoLocation());
		assertEquals("石家庄市", UMLocationMng.getInstance().getLocationResult());
	}

	@Test
	public void dateSetInTheDialogIsShown() throws Exception {
		openHome();
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertTrue(text(R.id.um_tj_home_time_and_date).startsWith(year + "-"));
		click(R.id.um_tj_home_time_and_date);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogHomePageTimeSelect);

		dialog.findViewById(R.id.nsv_Year).findViewById(R.id.ll_NumUp).performClick();
		dialog.findViewById(R.id.iv_Save).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(text(R.id.um_tj_home_time_and_date).startsWith((year + 1) + "-"));
	}

	@Test
	public void pastFoodListFromTheFridgeAndOneEaten() throws Exception {
		UMLocalFridgeFoodModel.getInstance().clearFridgeFood();
		// milk and eggs have a day left, the cabbage a week
		for (RequestFridgeFood food : new RequestFridgeFood[] {food("niunai", 3, 2), food("baicai", 7, 0), food("jidan", 10, 9)}) {
			UMFridgeLogic.getInstance().addFoodToFridge(food, null);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		openHome();
		assertEquals(View.VISIBLE, view(R.id.um_tj_home_reminder_expiration).getVisibility());
		assertEquals("过期提醒 2", text(R.id.um_tj_home_reminder_expiration));

		click(R.id.um_tj_home_reminder_expiration);
		Dialog list = ShadowDialog.getLatestDialog();
		assertTrue(list instanceof DialogPastFood);
		GridView foods = list.findViewById(R.id.gv_fridge_food);
		assertEquals(2, foods.getAdapter().getCount());

		foods.performItemClick(foods.getAdapter().getView(0, null, foods), 0, 0);
		Dialog detail = ShadowDialog.getLatestDialog();
		assertTrue(detail instanceof DialogDetailFood);
		assertFalse(list.isShowing());
		String eaten = ((TextView) detail.findViewById(R.id.food_name)).getText().toString();
		detail.findViewById(R.id.um_tj_home_delete_food).performClick();
		idle();

		assertFalse(detail.isShowing());
		assertEquals("过期提醒 1", text(R.id.um_tj_home_reminder_expiration));
		LogicAnswer answer = new LogicAnswer();
		UMFridgeLogic.getInstance().getDangerFridgeFoodList(answer);
		List<String> left = new ArrayList<>();
		for (Object food : (List<?>) answer.getData()) {
			left.add(((FridgeFoodInfo) food).getName());
		}
		assertEquals(1, left.size());
		assertFalse(left.contains(eaten));
	}

	@Test
	public void mainBarShowsOnTheHomeAndFollowsItsBroadcasts() throws Exception {
		startService("suning.main.bar.service");
		View bar = null;
		WindowManager windows = (WindowManager) m_app.getSystemService(Context.WINDOW_SERVICE);
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
			if (view.findViewById(R.id.mainbar_home) != null) {
				bar = view;
			}
		}
		assertNotNull("the main bar service shows no bar", bar);

		MainBarBroadCast.hideMainBar(m_app);
		assertEquals(View.GONE, bar.getVisibility());
		openHome();
		assertEquals(View.VISIBLE, bar.getVisibility());

		m_app.sendBroadcast(new Intent(MainBarBroadCast.MAIN_BAR_HIDE));
		idle();
		assertEquals(View.GONE, bar.getVisibility());
		m_app.sendBroadcast(new Intent(MainBarBroadCast.MAIN_BAR_SHOW));
		idle();
		assertEquals(View.VISIBLE, bar.getVisibility());

		// its home shortcut opens the home
		bar.findViewById(R.id.mainbar_home).performClick();
		Intent home = shadowOf(m_app).getNextStartedActivity();
		assertEquals(AtyHomePager.class, AppHost.activityFor(home));
	}

	// ---- helpers ----

	/** The HOME activity of the manifest, started as the device starts its home. */
	private void openHome() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(m_app.getPackageName());
		m_controller = AppHost.startActivity(intent);
		m_home = m_controller.get();
		idle();
	}

	/** Starts the service the app asked to start with this action, as Android would. */
	private void startService(String action) throws Exception {
		ServiceController<? extends Service> controller = AppHost.startStartedService(action);
		assertNotNull("the app starts no " + action, controller);
		m_services.add(controller);
		idle();
	}

	private void showPage(int page) {
		((android.support.v4.view.ViewPager) view(R.id.vp_home)).setCurrentItem(page, false);
		idle();
	}

	/** The page the banner strip shows for that position, as its adapter makes it. */
	@SuppressWarnings("unchecked")
	private static View bannerPage(RecyclerView banners, int position) {
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = banners.getAdapter();
		RecyclerView.ViewHolder holder = adapter.createViewHolder(banners, adapter.getItemViewType(position));
		adapter.bindViewHolder(holder, position);
		return holder.itemView;
	}

	private View view(int id) {
		View view = m_home.findViewById(id);
		assertNotNull(view);
		return view;
	}

	private void click(int id) {
		view(id).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private static RequestFridgeFood food(String name, int shelfLife, int storedDaysAgo) {
		RequestFridgeFood food = new RequestFridgeFood();
		food.setName(name);
		food.setShelfLife(shelfLife);
		food.setStoreDate(Calendar.getInstance().getTimeInMillis() - storedDaysAgo * DAY);
		food.setLocation(UMLocalFridgeFoodModel.FridgeStorageLocation.Chill.value());
		food.setImgUrl("assets://picture/" + name + ".png");
		return food;
	}

	private static float number(String value) {
		try {
			return Float.parseFloat(value);
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper, its clock moving 10 ms a round, until the condition holds. */
	private static void await(Callable<Boolean> condition) throws Exception {
		AppHost.await(Duration.ofMillis(10), condition);
	}
}
