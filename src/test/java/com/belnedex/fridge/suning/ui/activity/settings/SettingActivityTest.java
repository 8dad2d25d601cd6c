package com.belnedex.fridge.suning.ui.activity.settings;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.managers.DeviceManager;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.PBECoder;
import com.belnedex.common.utils.WifiSystem;
import com.belnedex.content.logic.models.update.UMAppUpdateModel;
import com.belnedex.content.logic.models.user.UMUserAddressModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.constant.SuningConstant;
import com.belnedex.fridge.suning.kqd428lga.ui.MainActivity;
import com.belnedex.fridge.suning.view.CustomFridgeTemperature;
import com.belnedex.fridge.suning.view.CustomVerticalSeekBar;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.library.upgrade.config.AppUpgradeConfig;
import com.belnedex.model.banner.loader.FullScreenBannerLoader;
import com.belnedex.stub.cloud.CloudStandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen as the app opens it: MainActivity's button sends the settings action, which
 * the manifest resolves to SettingActivity; the fridge control service the app starts plays the
 * board (simulate path), Robolectric's Wi-Fi and audio managers stand for the device and the cloud
 * stand-in serves the areas, the app version and the banners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SettingActivityTest {

	private static final Duration TICK = Duration.ofMillis(100);

	private Application m_app;
	private ServiceController<? extends Service> m_service;
	private ActivityController<? extends Activity> m_controller;
	private Activity m_activity;
	private CloudStandIn m_cloud;

	@Before
	public void setUp() throws Exception {
		m_app = RuntimeEnvironment.getApplication();
		m_cloud = TestCloud.use(TestCloud.file(getClass(), "cloud-areas.json"));
		freshProcess();
		setScanResults(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
				ShadowScanResult.newInstance("Guest", "00:11:22:33:44:66", "[ESS]", -70, 2437));
		startControlService();
	}

	@After
	public void tearDown() throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (m_controller != null && !m_activity.isDestroyed()) {
			m_controller.pause().stop().destroy();
		}
		if (m_service != null) {
			m_service.destroy();
		}
		clearStatic(WifiSystem.class, "m_Instance");
		TestCloud.settle();
	}

	// ---- the jobs ----

	@Test
	public void setPointAndModeReachTheControlService() throws Exception {
		openSettings();
		final UMLauncherApplication app = UMLauncherApplication.getInstance();
		assertEquals("5", text(R.id.fridge_refrigeration_value));

		// the chill slider (2..8 °C) moved to 3 °C
		CustomFridgeTemperature chill = m_activity.findViewById(R.id.refrigeration);
		tapSeekBar((CustomVerticalSeekBar) chill.findViewById(R.id.temp_seekbar), 1);
		await(() -> number(app.getValue("ChillTemp")) == 3f);

		// fast freeze on: the service takes it and the button shows it selected
		assertEquals("0", app.getValue("FastFreeze"));
		m_activity.findViewById(R.id.mode_fast_freeze).performClick();
		await(() -> "1".equals(app.getValue("FastFreeze")));
		assertEquals(0xFFFFFFFF, ((TextView) m_activity.findViewById(R.id.mode_fast_freeze)).getCurrentTextColor());
	}

	@Test
	public void volumeAndBrightnessFollowTheSliders() throws Exception {
		AudioManager audio = (AudioManager) m_app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 1, 0);
		openSettings();
		showPage(R.id.um_tj_setting_system);
		int maxSystem = audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		int maxMusic = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		tapSeekBar((CustomVerticalSeekBar) m_activity.findViewById(R.id.setting_volume), 4);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
		assertEquals(maxMusic * 4 / maxSystem, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		tapSeekBar((CustomVerticalSeekBar) m_activity.findViewById(R.id.cvs_brightness), 200);
		assertEquals(200, Settings.System.getInt(m_app.getContentResolver(), "screen_brightness"));
		assertEquals(200 / 255f, m_activity.getWindow().getAttributes().screenBrightness, 0.001f);
	}

	@Test
	public void wifiNetworksAreListedAndFollowTheScans() throws Exception {
		openSettings();
		showPage(R.id.um_tj_setting_system);
		ListView list = m_activity.findViewById(R.id.setting_wifi_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Home", wifiName(list, 0));
		assertEquals("Guest", wifiName(list, 1));

		setScanResults(ShadowScanResult.newInstance("Office", "00:11:22:33:44:77", "[WPA2-PSK-CCMP][ESS]", -40, 2462));
		m_app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		idle();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Office", wifiName(list, 0));
	}

	@Test
	public void wifiConnectsWithThePasswordTyped() throws Exception {
		openSettings();
		showPage(R.id.um_tj_setting_system);
		Dialog dialog = openWifi(0);
		assertEquals("Home", ((TextView) dialog.findViewById(R.id.input_dialog_title)).getText().toString());

		((EditText) dialog.findViewById(R.id.input_dialog_content)).setText("fridge2024");
		dialog.findViewById(R.id.input_dialog_submit).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals("正在连接...", ShadowToast.getTextOfLatestToast());
		WifiConfiguration config = configured("\"Home\"");
		assertNotNull("no network added for Home", config);
		assertEquals("\"fridge2024\"", config.preSharedKey);
		assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
	}

	@Test
	public void theQrCodeCarriesTheFridgesBindingData() throws Exception {
		// no /sdcard/bind.jpg: the missing file decodes to nothing, as on the device
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		openSettings();
		showPage(R.id.um_tj_setting_system);
		ImageView qr = m_activity.findViewById(R.id.setting_qrcode);
		String text = decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap());

		String plain = decrypt("suning", text);
		String mac = DeviceManager.getInstance().getMac();
		assertTrue(plain, plain.startsWith(mac + "-0009000300040000-"));
		assertTrue(plain, plain.endsWith("-" + SuningBaseApplication.getSuningBaseInstance().getSuningENV()));
	}

	@Test
	public void checkUpdateFindsTheNewerVersion() throws Exception {
		TestCloud.load("{\"/service/appUpdate/checkAppVersion\":[{\"module\":\"" + AppUpgradeConfig.getLauncherPackageName()
				+ "\",\"moduleVersion\":2,\"needUpdate\":\"y\",\"downloadLink\":\"\",\"desc\":\"\"}]}");
		openSettings();
		showPage(R.id.um_tj_setting_system);
		// the page asked the cloud when it opened: the mark shows and the version dialog comes up
		final View hint = m_activity.findViewById(R.id.iv_hintNewVersion);
		await(() -> hint.getVisibility() == View.VISIBLE);
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		first.dismiss();

		m_activity.findViewById(R.id.um_tj_setting_updatesoftware).performClick();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(first, dialog);
		final TextView version = dialog.findViewById(com.belnedex.fridge.haierbase.upgrade.R.id.tv_new_version);
		await(() -> "发现新版本： 2".equals(version.getText().toString()));
	}

	@Test
	public void addressIsAddedWithItsAreaEditedAndDeleted() throws Exception {
		openUserPage();

		// province and city from the area picker; the district follows the city
		pickArea(R.id.address_province_layout, "江苏省");
		assertEquals("南京市", text(R.id.address_city));
		pickArea(R.id.address_city_layout, "苏州市");
		assertEquals("姑苏区", text(R.id.address_area));
		type(R.id.address_name, "张三");
		type(R.id.address_phone, "13812345678");
		type(R.id.address_address, "人民路1号");
		m_activity.findViewById(R.id.address_save).performClick();
		await(() -> addresses().size() == 1);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		UserData saved = addresses().get(0);
		assertEquals("张三", saved.getName());
		assertEquals("江苏省", saved.getProvince());
		assertEquals("苏州市", saved.getCity());
		assertEquals("姑苏区", saved.getCounty());
		assertEquals(Long.valueOf(320000), saved.getAreacode());
		// the first address becomes the default one
		assertEquals(1, saved.getDefaultAddr());

		// edit: picked from the address list, a new phone number saved
		m_activity.findViewById(R.id.iv_contact_list).performClick();
		View row = popupRow(0);
		assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		row.performClick();
		idle();
		assertEquals("张三", text(R.id.address_name));
		type(R.id.address_phone, "13900001111");
		m_activity.findViewById(R.id.address_save).performClick();
		await(() -> addresses().size() == 1 && "13900001111".equals(addresses().get(0).getTelephone()));
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

		// delete: picked from the list again (the saved list clears the form), confirmed in the dialog
		assertEquals(View.INVISIBLE, m_activity.findViewById(R.id.address_delete).getVisibility());
		m_activity.findViewById(R.id.iv_contact_list).performClick();
		popupRow(0).performClick();
		idle();
		assertEquals(View.VISIBLE, m_activity.findViewById(R.id.address_delete).getVisibility());
		m_activity.findViewById(R.id.address_delete).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_delete).performClick();
		await(() -> addresses().isEmpty());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertFalse(confirm.isShowing());
	}

	@Test
	public void adShieldForSevenDaysKeepsTheFullScreenAdAway() throws Exception {
		m_cloud.load(TestCloud.file(getClass(), "cloud-fullscreen-ad.json"));
		openSettings();
		showPage(R.id.um_tj_setting_system);
		Dialog dialog = openAdPushSetting();
		dialog.findViewById(R.id.btn_seven_day).performClick();
		assertFalse(dialog.isShowing());

		assertFalse(fullScreenAdShown());
	}

	// ---- the rules and branches they rest on ----

	@Test
	public void closingTheAdDialogShieldsNothing() throws Exception {
		m_cloud.load(TestCloud.file(getClass(), "cloud-fullscreen-ad.json"));
		openSettings();
		showPage(R.id.um_tj_setting_system);
		Dialog dialog = openAdPushSetting();
		dialog.findViewById(R.id.iv_close_cancel).performClick();
		assertFalse(dialog.isShowing());

		assertTrue(fullScreenAdShown());
	}

	@Test
	public void anEmptyPasswordIsRefused() throws Exception {
		openSettings();
		showPage(R.id.um_tj_setting_system);
		Dialog dialog = openWifi(0);
		dialog.findViewById(R.id.input_dialog_submit).performClick();
		idle();
		assertTrue(dialog.isShowing());
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertNull(configured("\"Home\""));
	}

	@Test
	public void anOpenNetworkConnectsWithoutTheDialog() throws Exception {
		openSettings();
		showPage(R.id.um_tj_setting_system);
		Dialog before = ShadowDialog.getLatestDialog();
		ListView list = m_activity.findViewById(R.id.setting_wifi_list);
		list.performItemClick(null, 1, 1);
		idle();
		assertEquals(before, ShadowDialog.getLatestDialog());
		WifiConfiguration config = configured("\"Guest\"");
		assertNotNull(config);
		assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
	}

	@Test
	public void anAddressWithoutANameIsNotSaved() throws Exception {
		openUserPage();
		pickArea(R.id.address_province_layout, "浙江省");
		type(R.id.address_phone, "13812345678");
		type(R.id.address_address, "文三路2号");
		m_activity.findViewById(R.id.address_save).performClick();
		idle();
		assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
		UMUserAddressModel.getInstance().fetchAddress();
		idle();
		assertTrue(addresses().isEmpty());
	}

	@Test
	public void muteSilencesAndUnmuteGivesTheVolumeBack() throws Exception {
		AudioManager audio = (AudioManager) m_app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
		openSettings();
		showPage(R.id.um_tj_setting_system);
		ToggleButton mute = m_activity.findViewById(R.id.um_tj_setting_mute);

		mute.performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(m_activity.findViewById(R.id.setting_volume).isEnabled());

		mute.performClick();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
		assertTrue(m_activity.findViewById(R.id.setting_volume).isEnabled());
	}

	@Test
	public void pagesFollowTheButtonsTheSwipesAndTheWifiExtra() throws Exception {
		openSettings();
		android.support.v4.view.ViewPager pager = m_activity.findViewById(R.id.setting_viewpager);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(checked(R.id.um_tj_setting_refrigerator));

		showPage(R.id.um_tj_setting_userprotocol);
		assertEquals(3, pager.getCurrentItem());
		assertFalse(checked(R.id.um_tj_setting_refrigerator));
		assertEquals(View.VISIBLE, m_activity.findViewById(R.id.setting_navigation_user_protocol_icon).getVisibility());

		// a swipe to the user page marks its button
		pager.setCurrentItem(2);
		idle();
		assertTrue(checked(R.id.um_tj_setting_user));
		assertFalse(checked(R.id.um_tj_setting_userprotocol));
		assertEquals(View.INVISIBLE, m_activity.findViewById(R.id.setting_navigation_user_protocol_icon).getVisibility());

		// the "no network" path opens the settings on the system page
		Intent wifi = new Intent(ActivityActionConfig.getSettingIntent()).putExtra("extra_action", "wifi");
		Activity other = AppHost.startActivity(wifi).get();
		assertEquals(1, ((android.support.v4.view.ViewPager) other.findViewById(R.id.setting_viewpager)).getCurrentItem());
		assertTrue(((ToggleButton) other.findViewById(R.id.um_tj_setting_system)).isChecked());
	}

	@Test
	public void alternateTapsOfSystemAndSelfCheckStartTheSelfCheck() throws Exception {
		openSettings();
		showPage(R.id.um_tj_setting_system);
		View system = m_activity.findViewById(R.id.um_tj_setting_system);
		View selfCheck = m_activity.findViewById(R.id.ib_systest);
		system.performClick();
		selfCheck.performClick();
		system.performClick();
		assertNull(secretCode());
		selfCheck.performClick();
		Intent code = secretCode();
		assertNotNull(code);
		assertEquals("android_secret_code://66", code.getDataString());
		assertEquals("进入自检模式", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void alternateTapsOfFridgeAndFridgeTestOpenTheTestMode() throws Exception {
		openSettings();
		View fridge = m_activity.findViewById(R.id.um_tj_setting_refrigerator);
		View test = m_activity.findViewById(R.id.ib_fridgetest);
		// a tap out of turn starts the count again
		fridge.performClick();
		test.performClick();
		test.performClick();
		fridge.performClick();
		test.performClick();
		fridge.performClick();
		assertNull(shadowOf(m_activity).getNextStartedActivity());
		test.performClick();
		Intent next = shadowOf(m_activity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals("com.belnedex.fridge.FridgeSpecialModeActivity", next.getAction());
		assertEquals("进入冰箱测试模式", ShadowToast.getTextOfLatestToast());
	}

	// ---- helpers ----

	private void setScanResults(ScanResult... results) {
		WifiManager wifi = (WifiManager) m_app.getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> list = new ArrayList<>();
		for (ScanResult result : results) {
			list.add(result);
		}
		shadowOf(wifi).setScanResults(list);
	}

	private WifiConfiguration configured(String ssid) {
		WifiManager wifi = (WifiManager) m_app.getSystemService(Context.WIFI_SERVICE);
		for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
			if (ssid.equals(config.SSID)) {
				return config;
			}
		}
		return null;
	}

	/**
	 * On Android every start of the app is a new process; here singletons stay from the tests
	 * before: WifiSystem listening on an application that is gone, the upgrade manager and the
	 * version model with the cloud host of the run's first start. They are made again, as the
	 * app's start makes them, now with the stand-in's host.
	 */
	private static void freshProcess() throws Exception {
		clearStatic(WifiSystem.class, "m_Instance");
		clearStatic(UMAppUpdateModel.class, "m_Instance");
		clearStatic(AppUpgradeMng.class, "instance");
		AppUpgradeMng.getInstance().init(SuningConstant.LocalAppPackage);
	}

	private static void clearStatic(Class<?> cls, String name) throws Exception {
		Field field = cls.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	/** Starts the control service the app asked for, as Android would, and lets the app bind it. */
	private void startControlService() throws Exception {
		m_service = AppHost.startStartedService("com.belnedex.common.services.IControlService");
		assertNotNull("the app starts no control service", m_service);
		await(() -> UMLauncherApplication.getInstance().getCtrlServiceImpl() != null
				&& !"".equals(UMLauncherApplication.getInstance().getValue("ChillTemp")));
	}

	/** MainActivity's settings button, then the activity its intent names in the manifest. */
	private void openSettings() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = main.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		m_controller = AppHost.startActivity(intent);
		m_activity = m_controller.get();
		idle();
		drawFrame();
	}

	private void openUserPage() throws Exception {
		openSettings();
		// no address yet (one database for the run)
		UMUserAddressModel.getInstance().clearUserData();
		showPage(R.id.um_tj_setting_user);
		await(() -> addresses().isEmpty());
	}

	private void showPage(int buttonId) {
		m_activity.findViewById(buttonId).performClick();
		idle();
		drawFrame();
	}

	private boolean checked(int id) {
		return ((ToggleButton) m_activity.findViewById(id)).isChecked();
	}

	/** Draws the window once, as the screen does (the sliders take their track from the drawing). */
	private void drawFrame() {
		View decor = m_activity.getWindow().getDecorView();
		Bitmap frame = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(frame));
	}

	/** A tap on the slider's track where the given progress lies (0 at the bottom). */
	private void tapSeekBar(CustomVerticalSeekBar bar, int progress) {
		int thumb = bar.getThumbWidth();
		float track = bar.getHeight() - thumb;
		float y = bar.getHeight() - progress * track / bar.getMaxProgress() - thumb / 2;
		float x = bar.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	private String text(int id) {
		return ((TextView) m_activity.findViewById(id)).getText().toString();
	}

	private void type(int id, String value) {
		((EditText) m_activity.findViewById(id)).setText(value);
	}

	private static float number(String value) {
		try {
			return Float.parseFloat(value);
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	private static String wifiName(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.wifi_item_name)).getText().toString();
	}

	/** Taps a network of the list; returns the password dialog that opens. */
	private Dialog openWifi(int position) {
		ListView list = m_activity.findViewById(R.id.setting_wifi_list);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private Dialog openAdPushSetting() {
		m_activity.findViewById(R.id.push_setting_container_rl).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** The home's full-screen banner loader, asked to load: does it open the full-screen ad? */
	private boolean fullScreenAdShown() throws Exception {
		FullScreenBannerLoader loader = new FullScreenBannerLoader(m_activity);
		try {
			UmEvent.get().fireEvent(FullScreenBannerLoader.EVENT_FULLSCREEN_ON_AD, null);
			String action = ActivityActionConfig.getHomeFullScreenADIntent().getAction();
			long end = System.currentTimeMillis() + 3000;
			while (System.currentTimeMillis() < end) {
				idle();
				Intent next;
				while ((next = shadowOf(m_activity).getNextStartedActivity()) != null) {
					if (action.equals(next.getAction())) {
						return true;
					}
				}
				Thread.sleep(20);
			}
			return false;
		} finally {
			loader.release();
		}
	}

	/** Opens the area picker of a field and taps the named area. */
	private void pickArea(final int fieldId, String name) throws Exception {
		// the picker opens once the area data is in
		await(() -> {
			m_activity.findViewById(fieldId).performClick();
			idle();
			return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
		});
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.area_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (name.equals(list.getAdapter().getItem(i))) {
				list.getAdapter().getView(i, null, list).performClick();
				idle();
				assertFalse(dialog.isShowing());
				return;
			}
		}
		throw new AssertionError(name + " is not in the area list");
	}

	/** The row at a position of the address list popup, laid out. */
	private View popupRow(int position) throws Exception {
		PopupWindow popup = shadowOf(m_app).getLatestPopupWindow();
		assertNotNull(popup);
		final RecyclerView list = popup.getContentView().findViewById(R.id.rv_user_address);
		await(() -> list.getAdapter().getItemCount() > position);
		list.measure(View.MeasureSpec.makeMeasureSpec(576, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 576, 600);
		return list.getLayoutManager().findViewByPosition(position);
	}

	private static List<UserData> addresses() {
		List<UserData> list = UMUserAddressModel.getInstance().getAddressList();
		return list == null ? new ArrayList<UserData>() : list;
	}

	private Intent secretCode() {
		for (Intent intent : shadowOf(m_app).getBroadcastIntents()) {
			if ("android.provider.Telephony.SECRET_CODE".equals(intent.getAction())) {
				return intent;
			}
		}
		return null;
	}

	private static String decodeQr(Bitmap bitmap) throws Exception {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// the code is drawn on a transparent ground, which the screen shows white
		for (int i = 0; i < pixels.length; i++) {
			if ((pixels[i] >>> 24) == 0) {
				pixels[i] = 0xFFFFFFFF;
			}
		}
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
				.getText();
	}

	/** PBECoder's text read back with the same scheme (its salt and count). */
	private static String decrypt(String password, String text) throws Exception {
		Field salt = PBECoder.class.getDeclaredField("SALT");
		Field count = PBECoder.class.getDeclaredField("ITERATION_COUNT");
		salt.setAccessible(true);
		count.setAccessible(true);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE,
				SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(password.toCharArray())),
				new PBEParameterSpec((byte[]) salt.get(null), count.getInt(null)));
		return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(TICK);
	}

	/** Runs the main looper, its clock moving as in idle(), until the condition holds. */
	private static void await(Callable<Boolean> condition) throws Exception {
		AppHost.await(TICK, condition);
	}
}
