/*
 * Settings screen that drives the device's Wi‑Fi list and connection, screen brightness, system
 * and music volume with a mute toggle, screen-off timeout, a periodically refreshed binding QR
 * code and the launcher-upgrade prompt. initData finds the views, then initSystemData loads the
 * current system values into the widgets, and only then initListener attaches the change
 * listeners, so loading the initial values never fires them. One Handler runs three timed jobs: a
 * Wi‑Fi scan that the scan-end callback schedules again every five seconds, a QR refresh every 280
 * seconds, and a connection check ten seconds after each connect attempt. onDestroy unregisters
 * the Wi‑Fi listener and the upgrade receiver and removes all three pending messages.
 */
package com.belnedex.fridge.suning.ui.fragment.settings;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.download.AppUpdateDownloadBreakpoint;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.common.managers.DeviceManager;
import com.belnedex.common.ui.listener.TimeChangeListener;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.ui.view.CustomSwitchView;
import com.belnedex.common.utils.Code2D;
import com.belnedex.common.utils.DisplayUtil;
import com.belnedex.common.utils.PBECoder;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.SharedPreferencesUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.utils.WifiSystem;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.adapter.setting.SystemFragmentAdapter;
import com.belnedex.fridge.suning.adapter.setting.WifiAdapter;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.mainbar.MainBarBroadCast;
import com.belnedex.fridge.suning.ui.dialog.CustomInputDialog;
import com.belnedex.fridge.suning.ui.dialog.home.UMFullScreenAdPushSettingDialog;
import com.belnedex.fridge.suning.ui.fragment.UMBaseFragment;
import com.belnedex.fridge.suning.view.CustomVerticalSeekBar;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SettingSystemFragment extends UMBaseFragment implements
		TimeChangeListener, View.OnClickListener {
	/**
	 * Preference key under the "home_cache" store that holds the time the upgrade dialog last
	 * opened on its own, used for the 12-hour limit in mBroadcastReceiver.
	 */
	private final String APP_UPDATE_CHECK = "app_update_check";

	private CustomSwitchView btn_switch_wifi;
	private ImageView m_QrcodeView;
	private ImageView iv_slider_brightness, um_tj_setting_screensaver,iv_slider_volume,
			iv_slider_screen;
	private TextView tv_screen_light_value;
	protected ImageView mNewVersion;
	private View um_tj_setting_updatesoftware;
	/**
	 * Wait after each finished scan before the next one starts.
	 */
	private final int DELAY_FLUSH_WIFI = 1000 * 5;
	/**
	 * Time after a connect attempt before MSG_WIFI_ERROR checks whether Wi‑Fi actually came up.
	 */
	private final int DELAY_WIFI_ERROR = 1000 * 10;
	/**
	 * QR refresh period in milliseconds, re-armed by every refreshQrCode call.
	 */
	private final int DELAY_FLUSH_QRCODE = 280000;
	private final int MSG_FLUSH_WIFI = 0x01;
	private final int MSG_FLUSH_QRCODE = 0x02;
	private final int MSG_WIFI_ERROR = 0x03;

	private List<WifiSystem.WifiSystemItem> m_WifiList = new ArrayList<WifiSystem.WifiSystemItem>();
	private WifiAdapter m_WifiAdapter;
	private WifiSystem m_WifiAdmin;
	private WifiManager m_WifiManager;
	private ListView m_WifiListView;

	private CustomVerticalSeekBar m_LightSeekbar;
	private CustomVerticalSeekBar m_ScreenSeekbar;
	private CustomVerticalSeekBar m_SoundSeekbar;
	private TextView m_DownloadView;
	private ToggleButton m_SoundSilentButton;
	private TextView m_SystemVersionView;
	private PopupWindow pw;
	private String[] times;
	/**
	 * Screen-off timeouts matched by index to the labels in times, so the screen-light resource
	 * array needs at least six entries in the same order; the screen seekbar's max progress of 5
	 * maps one step to each entry.
	 */
	private int[] millitimes = { 30 * 1000, 60 * 1000, 2 * 60 * 1000, 5 * 60 * 1000,
			10 * 60 * 1000, 15 * 60 * 1000 };
	private AudioManager m_AudioManager;
	private View bg_volume_view;
	private View bg_volume_view_fill;
	/**
	 * Maximum of STREAM_SYSTEM, which is also the volume seekbar's range and the divisor when
	 * scaling to the music stream.
	 */
	private int m_MaxPressVolume;
	private int m_MaxMusicVolume;
	private UMFullScreenAdPushSettingDialog mPushSettingDialog;
	private RelativeLayout mPushSettingRl;
	@Override
	protected int getResId() {
		return R.layout.fragment_setting_system;
	}

	@Override
	protected int getInitDelayTime() {
		return 50;
	}

	@Override
	protected void initData() {
		// These views are looked up on the activity rather than the fragment's own view, so they
		// must already be in the activity's layout when this runs.
		times = getActivity().getResources().getStringArray(
				R.array.screen_light_time);
		tv_screen_light_value = (TextView) getActivity().findViewById(
				R.id.tv_screen_light_value);
		btn_switch_wifi = (CustomSwitchView) getActivity().findViewById(
				R.id.btn_switch_wifi);
		m_QrcodeView = (ImageView) getActivity().findViewById(
				R.id.setting_qrcode);

		um_tj_setting_screensaver = (ImageView) getActivity().findViewById(
				R.id.um_tj_setting_screensaver);
		um_tj_setting_updatesoftware = getActivity().findViewById(
				R.id.um_tj_setting_updatesoftware);
		m_WifiListView = (ListView) getActivity().findViewById(
				R.id.setting_wifi_list);
		m_LightSeekbar = (CustomVerticalSeekBar) getActivity().findViewById(
				R.id.cvs_brightness);
		m_SoundSeekbar = (CustomVerticalSeekBar) getActivity().findViewById(
				R.id.setting_volume);
		m_ScreenSeekbar = (CustomVerticalSeekBar) getActivity().findViewById(
				R.id.setting_light_screen);
		m_SoundSilentButton = (ToggleButton) getActivity().findViewById(
				R.id.um_tj_setting_mute);
		m_SystemVersionView = (TextView) getActivity().findViewById(
				R.id.setting_system_version);

		bg_volume_view = getActivity().findViewById(
				R.id.bg_volume_view);
		bg_volume_view_fill = getActivity().findViewById(
				R.id.bg_volume_view_fill);

		m_DownloadView = (TextView) getActivity().findViewById(
				R.id.setting_download);
		iv_slider_brightness = (ImageView) getActivity().findViewById(
				R.id.iv_slider_brightness);
		iv_slider_volume = (ImageView) getActivity().findViewById(
				R.id.iv_slider_volume);
		iv_slider_screen = (ImageView) getActivity().findViewById(
				R.id.iv_slider_screen);
		mNewVersion = (ImageView) getActivity().findViewById(R.id.iv_hintNewVersion);
		mPushSettingRl = (RelativeLayout) getActivity().findViewById(R.id.push_setting_container_rl);
		// initSystemData must run before initListener: it calls setChecked on the mute button and
		// setProgress on the seekbars, and with the listeners already attached those calls would
		// change the device's volume, timeout and saved mute value.
		initSystemData();
		initListener();
		// The receiver is registered before the upgrade check starts, so a launcher-upgrade
		// broadcast sent as a result of that check reaches mBroadcastReceiver.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.belnedex.action.upgrade.launcher");
		getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
		AppUpgradeMng.getInstance().checkoutLauncherUpgrade(false);
	}

	private void initListener() {
		mPushSettingRl.setOnClickListener(this);
		m_QrcodeView.setOnClickListener(this);
		um_tj_setting_updatesoftware.setOnClickListener(this);
		um_tj_setting_screensaver.setOnClickListener(this);
		btn_switch_wifi
				.setSwitchListener(new CustomSwitchView.SwitchListener() {

					@Override
					public void onSwitchValueChanged(boolean value) {
						// Turning Wi‑Fi off also clears the adapter's highlighted row; turning it
						// on leaves the list alone until onWifiState starts a fresh scan.
						if (value) {
							m_WifiManager.setWifiEnabled(true);
						} else {
							m_WifiManager.setWifiEnabled(false);
							m_WifiAdapter.setSelectPosition(-1);
						}
					}
				});

		m_LightSeekbar.setOnPosition(new CustomVerticalSeekBar.OnPosition() {
			@Override
			public void onInitPosition(float y) {
				// Each seekbar reports its thumb's y position once laid out; the matching slider
				// image is placed 25 pixels above that y, the same offset used on every later
				// change.
				iv_slider_brightness.setY(y - 25);
			}
		});
		m_SoundSeekbar.setOnPosition(new CustomVerticalSeekBar.OnPosition() {
			@Override
			public void onInitPosition(float y) {
				iv_slider_volume.setY(y - 25);
			}
		});
		m_ScreenSeekbar.setOnPosition(new CustomVerticalSeekBar.OnPosition() {
			@Override
			public void onInitPosition(float y) {
				iv_slider_screen.setY(y - 25);
			}
		});

		m_LightSeekbar
				.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener() {
					@Override
					public void onSeekBarValueChanged(View view, int progress,
							float y) {
						// The statistics event is sent only when UMengConfig has an entry for this
						// view id.
						if (UMengConfig
								.containsKey(R.id.um_tj_setting_brightness)) {
							UMStatistics.getInstance().onEvent(getActivity(),
									UMengConfig
											.getValue(R.id.um_tj_setting_brightness));
						}
						setScreenBrightness(progress);
						iv_slider_brightness.setY(y - 25);
					}
				});

		m_SoundSeekbar
				.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener() {

					@Override
					public void onSeekBarValueChanged(View view, int progress,
							float y) {
						setVolumeValue(progress);
						iv_slider_volume.setY(y - 25);
					}
				});

		m_ScreenSeekbar
				.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener() {
					@Override
					public void onSeekBarValueChanged(View arg0, int progress,
							float y) {
						// The seekbar progress 0..5 indexes millitimes directly; for example
						// progress 3 shows the label for five minutes and writes 300000 ms as the
						// system screen-off timeout.
						setShowScreenValue(millitimes[progress]);
						m_ScreenSeekbar.setProgress(progress);
						// 保存设置息屏时间
						DisplayUtil.setScreenTimeOut(getActivity()
								.getContentResolver(), millitimes[progress]);

						UMStatistics.getInstance().onEvent(
								getActivity(),
								UMengConfig
										.getValue(R.id.um_tj_setting_screensaver));
						iv_slider_screen.setY(y - 25);
					}
				});

		m_SoundSilentButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean value) {
						// Checking the button records the current volume and zeroes it; unchecking
						// restores the recorded value.
						if (value) {
							setVolumeSilent(true);
						} else {
							cancelVolumeSilent();
						}
					}
				});

		// The shared download manager reports progress as a fraction, so 0.437 shows as 43 %; the
		// null checks cover calls that arrive before the text view is found.
		AppUpdateDownloadBreakpoint.getInstance().setListener(
				new OnCompleteListener() {

					@Override
					public void onSuccess() {
						if (m_DownloadView != null)
							m_DownloadView.setText("");
					}

					@Override
					public void onError() {
						if (m_DownloadView != null)
							m_DownloadView.setText("下载失败");
					}

					@Override
					public void onProgress(float progress) {
						if (m_DownloadView != null)
							m_DownloadView.setText("已下载 "
									+ (int) (progress * 100) + "% ...");
					}
				});
	}

	private void initSystemData() {
		m_WifiAdmin = WifiSystem.getInstance(getActivity());
		m_WifiManager = (WifiManager) getActivity().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);

		// The switch state is set before initListener attaches its listener, so showing the
		// current state does not switch Wi‑Fi on or off again.
		if (m_WifiManager.isWifiEnabled()) {
			btn_switch_wifi.setSwitchValue(true);
		} else {
			btn_switch_wifi.setSwitchValue(false);
		}

		m_WifiAdmin.registerListener(m_WifiSystemListener);

		// The list starts from the last cached scan results so something shows before the first
		// new scan ends.
		m_WifiList.clear();
		m_WifiList.addAll(m_WifiAdmin.getScanResultItems());
		m_WifiAdapter = new WifiAdapter(getActivity(), m_WifiList);
		m_WifiListView.setAdapter(m_WifiAdapter);
		m_WifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final WifiSystem.WifiSystemItem wifiItem = m_WifiAdapter
						.getItem(position);
				// Tapping the network that is already connected does nothing.
				if (wifiItem != null && !wifiItem.isConnected()) {
					 List<WifiConfiguration> wifiConfigedList = m_WifiManager.getConfiguredNetworks();
                    Iterator<WifiConfiguration> it = wifiConfigedList.iterator();
                    boolean pwdSaved = false;
                    CustomInputDialog dialog = null;
                    WifiConfiguration savedConfig = null;
                    // Looks for a saved configuration with the same SSID; the system stores SSIDs
                    // wrapped in double quotes, so the quotes are stripped before comparing with
                    // the bare scan-result SSID.
                    while (it.hasNext()) {
                        WifiConfiguration config = it.next();
                        String configSSID = config.SSID == null ? "" : config.SSID;
                        if (!StringUtils.isEmpty(configSSID) && configSSID.startsWith("\"") && configSSID.endsWith("\"")) {
                            configSSID = configSSID.substring(1, configSSID.length() - 1);
                        }
                        if (configSSID.equals(wifiItem.getScanResult().SSID)) {
                            pwdSaved = true;
                            savedConfig = config;
                            break;
                        }
                    }

                    // For a saved network the dialog opens prefilled with a mask rather than the
                    // real password; onSubmit uses isEditTextChanged to tell whether the user
                    // typed over it.
                    if (pwdSaved) {
                        dialog = new CustomInputDialog(getActivity(), "********");
                    } else {
                        dialog =  new CustomInputDialog(getActivity());
                    }

                    final boolean isPwdSaved = pwdSaved;
                    final WifiConfiguration wifiConfiguration = savedConfig;

                    final int pwdType = m_WifiAdmin.getWifiPwdType(wifiItem.getScanResult().capabilities);


					// 无密码网络直接连接
					if (pwdType == 1) {
						ToastMng.getInstance().showToast("正在连接...");
						WifiConfiguration wifiConfig = m_WifiAdmin
								.CreateWifiInfo(wifiItem.getScanResult().SSID, "", pwdType);
						m_WifiAdmin.addNetwork(wifiConfig);
						return;
					}

					final CustomInputDialog finalDialog = dialog;
					finalDialog.setCancelable(false);
					finalDialog.setTitle(wifiItem.getScanResult().SSID)
							.setInputDialogListener(new CustomInputDialog.InputDialogListener() {

								@Override
								public void onSubmit(String pwd) {
									// Unedited mask on a saved network: the stored configuration
									// is reused as is and the typed text is ignored, so an empty
									// field is accepted only in this case.
									if (isPwdSaved && !finalDialog.isEditTextChanged()) {
										m_WifiAdmin.addNetwork(wifiConfiguration);
										ToastMng.getInstance().showToast("正在连接...");
										Log.d(TAG, "------>onSubmit");
										finalDialog.dismiss();
										MainBarBroadCast.showMainBar(getActivity());
										// Removing any pending check before sending a new one
										// restarts the ten-second wait on every submit, so only
										// the last attempt is checked.
										m_Handler.removeMessages(MSG_WIFI_ERROR);
										m_Handler.sendEmptyMessageDelayed(
												MSG_WIFI_ERROR, DELAY_WIFI_ERROR);
										return;
									}

									if (TextUtils.isEmpty(pwd)) {
										ToastMng.getInstance().showToast("请输入密码");
										return;
									}
									WifiConfiguration wifiConfig = m_WifiAdmin
											.CreateWifiInfo(wifiItem.getScanResult().SSID, pwd, pwdType);
									// If CreateWifiInfo gives no configuration the dialog stays
									// open with no message.
									if (wifiConfig == null) {
										return;
									}
									m_WifiAdmin.addNetwork(wifiConfig);
									ToastMng.getInstance().showToast("正在连接...");
									Log.d(TAG, "------>onSubmit");
									finalDialog.dismiss();
									MainBarBroadCast.showMainBar(getActivity());
									m_Handler.removeMessages(MSG_WIFI_ERROR);
									m_Handler.sendEmptyMessageDelayed(
											MSG_WIFI_ERROR, DELAY_WIFI_ERROR);
								}

								@Override
								public void onCancel() {
									finalDialog.dismiss();
									MainBarBroadCast.showMainBar(getActivity());
								}
							}).show();
				}
			}
		});

		refreshQrCode();

		// 初始化亮度
		m_LightSeekbar.setMaxProgress(255);
		m_LightSeekbar.setProgress(getScreenBrightness());

		// 初始化音量
		initVolumeValue();

		// 开启wifi扫描
		m_Handler.sendEmptyMessage(MSG_FLUSH_WIFI);
		// 更新系统版本
		m_SystemVersionView.setText(m_SystemVersionView.getText().toString()
				+ " v"
				+ SuningBaseApplication.getInstance().getVersionName());

		m_ScreenSeekbar.setMaxProgress(5);
		//初始屏幕亮屏时间
		initScreenLightTime();
	}

	private void initScreenLightTime() {
		// Reads the system's current screen-off timeout and snaps it to one of the six choices.
		int time = DisplayUtil.getScreenTimeOut(getActivity()
				.getContentResolver());
		setShowScreenValue(time);
	}

	private void setShowScreenValue(int _value) {
		// Picks the first choice at least as long as the given time: for example 90000 ms is above
		// 60000 but not above 120000, so index 2 is chosen. A value above 15 minutes matches no
		// entry and leaves the seekbar and label as they were.
		for (int i = 0; i < millitimes.length; i++) {
			if (_value <= millitimes[i]) {
				m_ScreenSeekbar.setProgress(i);
				tv_screen_light_value.setText(times[i]);
				return;
			}
		}
	}

	private void cancelVolumeSilent() {
		// Clears the mute flag and reloads the volume stored when mute was turned on; the seekbar,
		// its fill and its slider come back to their active look before the volume is applied.
		SharedPreferencesCacheUtil.saveData("volume_silent", false);

		int value = SharedPreferencesCacheUtil
				.loadIntegerData("volume_silent_value");
		m_SoundSeekbar.setEnabled(true);
		m_SoundSeekbar.setAlpha(1.0f);
		bg_volume_view.setBackgroundResource(R.drawable.bg_setting_system_sk);
		bg_volume_view_fill.setVisibility(View.VISIBLE);
		iv_slider_volume.setVisibility(View.VISIBLE);
		m_SoundSeekbar.setProgressBackground(getResources().getColor(
				R.color.setting_fridge_seekbar_sec));

		setVolumeValue(value);
	}

	/**
	 * isUserClick is false when restoring mute on startup; then the stored value is kept, because
	 * the live volume may already be zero and would overwrite the value that unmuting restores.
	 */
	private void setVolumeSilent(boolean isUserClick) {
		m_SoundSeekbar.setEnabled(false);
		m_SoundSeekbar.setAlpha(0.6f);
		bg_volume_view.setBackgroundResource(R.drawable.bg_setting_system_sk_grey);
		bg_volume_view_fill.setVisibility(View.INVISIBLE);
		iv_slider_volume.setVisibility(View.INVISIBLE);
		m_SoundSeekbar.setProgressBackground(getResources().getColor(
				R.color.transparent));
		if (isUserClick) {
			SharedPreferencesCacheUtil.saveData("volume_silent", true);
			SharedPreferencesCacheUtil.saveData("volume_silent_value",
					m_AudioManager
							.getStreamVolume(AudioManager.STREAM_SYSTEM));
		}

		// Applies zero to both the system and music streams through setVolumeValue.
		setVolumeValue(0);
	}

	/**
	 * value is on the STREAM_SYSTEM scale; the music stream gets the same share of its own maximum
	 * with integer division, so with maxima of 7 and 15 a value of 4 sets music to 60 / 7 = 8.
	 */
	private void setVolumeValue(int value) {

		m_AudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, value,
				AudioManager.FLAG_PLAY_SOUND);

		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				m_MaxMusicVolume * value / m_MaxPressVolume,
				AudioManager.FLAG_VIBRATE);

	}

	private void initVolumeValue() {
		m_AudioManager = (AudioManager) getActivity()
				.getApplicationContext().getSystemService(
						Context.AUDIO_SERVICE);

		m_MaxPressVolume = m_AudioManager
				.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		m_MaxMusicVolume = m_AudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// The seekbar uses the system stream's own steps, so its progress can be passed to
		// setVolumeValue unchanged.
		m_SoundSeekbar.setMaxProgress(m_MaxPressVolume);

		// When mute is saved, the controls are greyed and the volume zeroed, while the seekbar
		// still shows the stored level so unmuting returns to it.
		if (SharedPreferencesCacheUtil.loadBooleanData("volume_silent")) {
			setVolumeSilent(false);
			m_SoundSilentButton.setChecked(true);
			int value = SharedPreferencesCacheUtil
					.loadIntegerData("volume_silent_value");
			m_SoundSeekbar.setProgress(value);
		} else {
			int currentVolume = m_AudioManager
					.getStreamVolume(AudioManager.STREAM_SYSTEM);

			m_SoundSeekbar.setProgress(currentVolume);
		}
	}

	private void setScreenBrightness(int value) {
		// Writes the system brightness setting and also the window's own brightness, which takes a
		// 0..1 fraction; for example 128 becomes 128 / 255 ≈ 0.50 and applies to this window at
		// once.
		Settings.System.putInt(getActivity().getContentResolver(),
				"screen_brightness", value);
		Window window = getActivity().getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.screenBrightness = ((float) value) / 255;
		window.setAttributes(lp);
	}

	private int getScreenBrightness() {
		// Falls back to 0 when the system has no brightness setting.
		int screenBrightness = 0;
		try {
			screenBrightness = Settings.System.getInt(getActivity()
					.getContentResolver(), "screen_brightness");
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return screenBrightness;
	}

	private void refreshQrCode() {
		String data = null;
		StringBuilder sb = new StringBuilder();
		// Payload is MAC address, fridge id, current time in milliseconds and environment value
		// joined by hyphens; the timestamp makes each refresh produce a different code.
		sb.append(DeviceManager.getInstance().getMac()).append("-")
				.append(SuningFridgeConfig.getFridgeConfig().getM_FridgeID())
				.append("-").append(System.currentTimeMillis()).append("-")
				.append(SuningBaseApplication.getSuningBaseInstance().getSuningENV());

		try {

			data = PBECoder.encrypty("suning", sb.toString());
			Bitmap mBitmap = Code2D.CreateCode2D(data);
			// The bitmap behind the old drawable is recycled before it is replaced, so the
			// periodic refresh does not keep earlier images in memory.
			if (m_QrcodeView.getDrawable() != null) {
				BitmapDrawable qrDrawable = (BitmapDrawable) m_QrcodeView
						.getDrawable();
				qrDrawable.getBitmap().recycle();
			}
			m_QrcodeView.setImageBitmap(mBitmap);

			// If an image file named bind.jpg exists at the root of external storage, it is shown
			// in place of the generated code.
			Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
					+ "/bind.jpg");
			if (bitmap != null) {
				m_QrcodeView.setImageBitmap(bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Scheduling sits outside the try, so the next refresh is set even when encoding fails;
		// removing the pending message first means a manual tap restarts the 280-second period
		// instead of adding a second timer.
		m_Handler.removeMessages(MSG_FLUSH_QRCODE);
		m_Handler.sendEmptyMessageDelayed(MSG_FLUSH_QRCODE, DELAY_FLUSH_QRCODE);
	}

	@SuppressLint("HandlerLeak")
	private Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_FLUSH_WIFI: {
					// Only starts a scan; the next one is scheduled in onScanEnd, so the loop
					// continues only while scans report back.
					m_WifiAdmin.startScan();
					break;
				}
				case MSG_FLUSH_QRCODE: {
					refreshQrCode();
					break;
				}
				case MSG_WIFI_ERROR: {
					// The delayed check may fire after the fragment has left its activity, in
					// which case it does nothing.
					if (getActivity() == null) {
						return;
					}
					ConnectivityManager connManager = (ConnectivityManager) getActivity().getApplicationContext()
							.getSystemService(Context.CONNECTIVITY_SERVICE);
					if (connManager == null) {
						return;
					}
					// 获取WIFI网络连接状态
					NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

					// A toast appears only when Wi‑Fi has no connection ten seconds after the last
					// submit; success shows nothing here.
					if (mWifi == null || !mWifi.isConnected()) {
						ToastMng.toastShow("wifi连接失败,请重试");
					}
				}
				break;
			}
		}
	};

	@Override
	public void onTimeChange(long currentTime) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending handler messages are removed here, so no scan, QR refresh or connection check
		// fires after the fragment is destroyed.
		if (null != m_WifiAdmin) {
			m_WifiAdmin.unregisterListener(m_WifiSystemListener);
		}

		if (null != mBroadcastReceiver) {
			getActivity().unregisterReceiver(mBroadcastReceiver);
		}

		m_Handler.removeMessages(MSG_FLUSH_WIFI);
		m_Handler.removeMessages(MSG_WIFI_ERROR);
		m_Handler.removeMessages(MSG_FLUSH_QRCODE);
	}

	// 系统版本更新
	private void systemVersionClicked() {
		AppUpgradeMng.getInstance().showLauncherUpgrade();
	}

	private WifiSystem.WifiSystemListener m_WifiSystemListener = new WifiSystem.WifiSystemListener() {
		@Override
		public void onScanEnd(List<WifiSystem.WifiSystemItem> dataList) {
			// 重新开启wifi扫描
			m_Handler.removeMessages(MSG_FLUSH_WIFI);
			m_Handler.sendEmptyMessageDelayed(MSG_FLUSH_WIFI, DELAY_FLUSH_WIFI);

			if (dataList == null)
				return;

			if (m_WifiAdapter != null) {
				m_WifiList.clear();
				m_WifiList.addAll(dataList);
				m_WifiAdapter.notifyDataSetChanged();
				// An empty result list makes SystemUtils.resetWiFi run on the Wi‑Fi manager, after
				// the adapter has already been cleared.
				if (dataList.size() == 0) {
					SystemUtils.resetWiFi(m_WifiAdmin.getWifiManager());
				}
			}
		}

		@Override
		public void onWifiState(Boolean isWifiOpen) {
			// When Wi‑Fi turns on, a scan is started at once through the system manager instead of
			// waiting for the next timed scan; when it turns off, the list is emptied.
			if (isWifiOpen) {
				m_WifiManager.startScan();
			} else {
				m_WifiAdapter.clearDate();
				m_WifiAdapter.notifyDataSetChanged();
			}
		}

	};
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.setting_qrcode) {
			refreshQrCode();
		} else if (v.getId() == R.id.um_tj_setting_updatesoftware) {
			systemVersionClicked();
		} else if (v.getId() == R.id.um_tj_setting_screensaver) {
			showSelectScreenLightTime();
		} else if (v.getId() == R.id.push_setting_container_rl){
			// The push-setting dialog is built on first use and the same instance is shown again
			// after that.
			if (mPushSettingDialog == null) {
				mPushSettingDialog = new UMFullScreenAdPushSettingDialog(getActivity());
			}
			mPushSettingDialog.show();
		}
	}

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.belnedex.action.upgrade.launcher".equals(action)) {
				boolean isUpgrade = intent.getBooleanExtra("upgrade", false);
				if (isUpgrade) {
					mNewVersion.setVisibility(View.VISIBLE);
					// The upgrade dialog opens by itself at most once per 12 hours; the
					// new-version badge is shown on every broadcast.
					long lastCheckTime = SharedPreferencesUtils.getData(
							context, "home_cache", APP_UPDATE_CHECK, 0L);
					// 12小时
					long peroid = 12l * 60l * 60l * 1000l;
					long time = System.currentTimeMillis();
					// A saved time later than now, for example after the clock moved back, is
					// treated as expired; for example a time three hours ago blocks the dialog,
					// while one in the future lets it open and resets the time.
					if (lastCheckTime > 0 && lastCheckTime <= time
							&& (time - lastCheckTime) < peroid) {
						// 12小时内不弹窗
					} else {
						// 检测到有新版本，自动弹出升级窗口
						systemVersionClicked();
						SharedPreferencesUtils.saveData(context, "home_cache",
								APP_UPDATE_CHECK, time);
					}
				}
			}
		}
	};
	private void showSelectScreenLightTime() {
		// The popup and its list are built and shown on the first tap; later taps toggle it, and
		// reopening marks the current label as selected again.
		if (pw == null){
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.screen_light_time, null);
			// Size and drop-down offsets are in pixels and relative to the timeout label.
			pw = new PopupWindow(view,140,300);
			pw.setOutsideTouchable(true);
			pw.setFocusable(true);
			// Setting a background drawable is what makes the outside-touchable flag dismiss the
			// popup on older platform versions.
			pw.setBackgroundDrawable(new BitmapDrawable());
			pw.showAsDropDown(tv_screen_light_value,-42,38);
			RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_screen_time);
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			recyclerView.setLayoutManager(layoutManager);
			adapter = new SystemFragmentAdapter(getActivity(), times);
			adapter.setCurrentSelectTime(tv_screen_light_value.getText().toString());
			recyclerView.setAdapter(adapter);
			adapter.setUMItemClickListener(new UMItemClickListener() {
				@Override
				public void onItemClick(Object value) {
					// Picking an entry closes the popup, shows the label, applies the matching
					// timeout and logs the choice with the label as an extra.
					if (pw.isShowing()){
						pw.dismiss();
					}
					tv_screen_light_value.setText(value.toString());
					setSelectScreenLight(value.toString());
					Map<String, String> extras = new HashMap<String, String>();
					extras.put("亮屏时间", value.toString());
					UMStatistics.getInstance().onEvent(getActivity(),
							UMengConfig
									.getValue(R.id.um_tj_setting_brightness),extras);
				}
			});

		}else {
			if (pw.isShowing()){
				pw.dismiss();
			}else{
				pw.showAsDropDown(tv_screen_light_value,-42,38);
				adapter.setCurrentSelectTime(tv_screen_light_value.getText().toString());
				adapter.notifyDataSetChanged();
			}
		}
	}

	private SystemFragmentAdapter adapter;
	/**
	 * Maps a label from times back to its index and writes the matching timeout; a label that
	 * matches none of the six entries falls through to index 0, the 30-second choice.
	 */
	private void setSelectScreenLight(String value){
		int progress = 0;
		if(this.times[0].equals(value)){
			progress = 0;
		}else if(this.times[1].equals(value)){
			progress = 1;
		}else if(this.times[2].equals(value)){
			progress = 2;
		}else if(this.times[3].equals(value)){
			progress = 3;
		}else if(this.times[4].equals(value)){
			progress = 4;
		}else if(this.times[5].equals(value)){
			progress = 5;
		}
		m_ScreenSeekbar.setProgress(progress);
		DisplayUtil.setScreenTimeOut(getActivity().getContentResolver(),millitimes[progress]);
	}
}
