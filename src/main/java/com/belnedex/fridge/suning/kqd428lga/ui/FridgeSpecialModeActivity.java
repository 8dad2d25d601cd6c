/*
 * Factory diagnostic screen for the fridge's display unit. It shows version and MAC labels, and it
 * refreshes sensor, door, link, infrared and strongest-WiFi readouts every second and whenever new
 * device data arrives. It runs an audio loop test that records to a PCM file and plays it back
 * with a live level bar. It also offers hidden tap sequences that open system settings or a
 * firmware-restore prompt, a reset of the fridge defaults and a polled touch-panel calibration.
 * All named timers share one listener that branches on the timer name, and each click also picks
 * which panel stays visible.
 */
package com.belnedex.fridge.suning.kqd428lga.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.AudioUtils;
import com.belnedex.common.utils.ShellUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.utils.WifiAdmin;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.system.UMSystemLogic;
import com.belnedex.fridge.suning.kqd428lga.R;
import com.belnedex.fridge.suning.kqd428lga.SuningApplication;
import com.belnedex.fridge.suning.ui.SuningLauncherBaseActivity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FridgeSpecialModeActivity extends SuningLauncherBaseActivity implements View.OnClickListener, Observer {

	/**
	 * The toggles and the progress bars in the next line pair up by position: record, play on both
	 * channels, play left and play right.
	 */
	private ToggleButton tb_voiceRec, tb_voicePlay, tb_voicePlayLeft, tb_voicePlayRight;
	private ProgressBar pb_voiceRec, pb_voicePlay, pb_voicePlayLeft, pb_voicePlayRight;

	private Handler mHandler = new Handler();
	/**
	 * Reposts itself on mHandler once a second while calibration is pending. It is removed in
	 * onDestroy and before every restart.
	 */
	private TPCheckRunnable mTPCheckRunnable = new TPCheckRunnable();
	/**
	 * Number of failed calibration reads in the current attempt. It is reset to 0 each time a
	 * calibration starts.
	 */
	private int TPCheckTimeCount = 0;
	private int mSetFridgeModel = 0;
	/**
	 * Taps on tv_recovered counted while AndroidRecoverTimer is running. The first tap starts the
	 * timer rather than counting.
	 */
	private int mRecoverTimerCounter = 0;
	/**
	 * Taps on tv_apkVersion counted while SettingEntryTimer is running. It follows the same
	 * first-tap rule as mRecoverTimerCounter.
	 */
	private int mSettingEntryTimerCounter = 0;

	/**
	 * These four names key UMTimer and are also the case labels in m_timerOutListenter, so
	 * renaming one means changing both places.
	 */
	private static final String UIRefreshTimer = "FridgeSpecialUIRefresh";
	private static final String AndroidRecoverTimer = "AndroidRecovery";
	private static final String SettingEntryTimer = "SettingEntryTimer";
	private static final String AudioRefreshTimer = "FridgeSpecialAudioRefresh";
	
	/** 触摸屏校准文件*/
	private static final String regFile = "sys/devices/platform/mtk-tpd/calibrate";
	/** 录音文件：外部存储（设备上即/sdcard）下的audiorec.pcm */
	private final String mAudioRecFile = Environment.getExternalStorageDirectory().getPath() + "/audiorec.pcm";
	private static StringBuilder sResultBuilder = new StringBuilder();
	public static final String ERROR="ERROR";

	/**
	 * Of these codes, only RESULT_SUCCESS is compared in this class, against the shell command's
	 * result code.
	 */
	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_FAIL = -1;
	public static final int RESULT_EXCEPTION = -2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fridge_special_mode);
		// setBtnListener must run before initData, because initData reads the toggle and bar
		// fields that setBtnListener assigns.
		setBtnListener();
		initData();
		// Both audio objects use a 44100 Hz sample rate. The recording and the playback read and
		// write the same mAudioRecFile.
		AudioUtils.getInstance().initAudioRecord(1, 44100);
		AudioUtils.getInstance().initAudioTrack(2, 44100);
		// Starts the one-second refresh that drives initDeviceState for as long as the screen
		// lives.
		UMTimer.getInstance().startTimer(UIRefreshTimer, 1000, m_timerOutListenter);
	}

	@Override
	protected Boolean IsNeedMainBar() {
		return false;
	}

	@Override
	protected void onDestroy() {
		// Every timer this screen can start is stopped here, so no callback touches the views
		// after they are destroyed.
		UMTimer.getInstance().stopTimer(UIRefreshTimer);
		UMTimer.getInstance().stopTimer(AndroidRecoverTimer);
		UMTimer.getInstance().stopTimer(SettingEntryTimer);
		UMTimer.getInstance().stopTimer(AudioRefreshTimer);
		AudioUtils.getInstance().release();
		// Also cancels a calibration poll still in flight, so TPCheckRunnable cannot fire after
		// onDestroy.
		if (mHandler != null && mTPCheckRunnable != null) {
			mHandler.removeCallbacks(mTPCheckRunnable);
		}
		super.onDestroy();
	}
	
	/**
	 * A single listener serves all four timers and tells them apart by the name passed back.
	 */
	UMTimer.UMTimerOutListener m_timerOutListenter = new UMTimer.UMTimerOutListener() {
		@Override
		public void UMTimeOut(String strTimerName) {
			switch (strTimerName) {
			case UIRefreshTimer:
					initDeviceState();
				break;
			case AndroidRecoverTimer:
				// A value above 5 means at least six more taps after the one that started the
				// timer, so seven in all before the timer fired. With fewer taps nothing happens
				// here.
				if (mRecoverTimerCounter > 5) {
					mRecoverTimerCounter = 0;				
					AlertDialog dlg = new AlertDialog.Builder(FridgeSpecialModeActivity.this).create();
					dlg.setTitle("恢复出厂");
					dlg.setMessage("是否恢复到出厂默认固件");
					// The dialog cannot be dismissed by the back key, so the user must answer yes
					// or no. Only "是" calls ROMRecover.
					dlg.setCancelable(false);
					dlg.setButton(AlertDialog.BUTTON_POSITIVE, "是", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SystemUtils.ROMRecover(UMApplication.getInstance().getApplicationContext());
						}
					});
					dlg.setButton(AlertDialog.BUTTON_NEGATIVE, "否", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					dlg.setIcon(android.R.drawable.ic_dialog_alert);
					dlg.show();
				}
				break;
			case SettingEntryTimer:
				// This uses the same seven-tap threshold as the restore prompt. It opens system
				// settings and then turns on ADB over WiFi.
				if (mSettingEntryTimerCounter > 5) {
					mSettingEntryTimerCounter = 0;
					SystemUtils.launchSettings(UMApplication.getInstance().getApplicationContext());
					SystemUtils.launchWifiADB(UMApplication.getInstance().getApplicationContext());											
				}
				break;
			// Only the first checked toggle is polled, in the order play, left, right, record.
			// onClick keeps at most one of them checked.
			case AudioRefreshTimer:
				// Energy is scaled against 32768, the magnitude range of a 16-bit sample, to give
				// a 0–100 bar, so an energy of 16384 shows as 50.
				if (tb_voicePlay.isChecked())
					pb_voicePlay.setProgress((AudioUtils.getInstance().getPlayEnergy() * 100) / 32768);
				else if (tb_voicePlayLeft.isChecked())
					pb_voicePlayLeft.setProgress((AudioUtils.getInstance().getPlayEnergy() * 100) / 32768);
				else if (tb_voicePlayRight.isChecked())
					pb_voicePlayRight.setProgress((AudioUtils.getInstance().getPlayEnergy() * 100) / 32768);
				else if (tb_voiceRec.isChecked())
					pb_voiceRec.setProgress((AudioUtils.getInstance().getRecEnergy() * 100) / 32768);
				break;
			}
		}
	};

	private void setBtnListener() {
		tb_voiceRec = (ToggleButton) findViewById(R.id.tb_voicerec);
		pb_voiceRec = (ProgressBar) findViewById(R.id.pb_voicerec);
		tb_voicePlay = (ToggleButton) findViewById(R.id.tb_voiceplay);
		pb_voicePlay = (ProgressBar) findViewById(R.id.pb_voiceplay);
		tb_voicePlayLeft = (ToggleButton) findViewById(R.id.tb_voiceplayleft);
		pb_voicePlayLeft = (ProgressBar) findViewById(R.id.pb_voiceplayleft);
		tb_voicePlayRight = (ToggleButton) findViewById(R.id.tb_voiceplayright);
		pb_voicePlayRight = (ProgressBar) findViewById(R.id.pb_voiceplayright);
		tb_voiceRec.setOnClickListener(this);
		tb_voicePlay.setOnClickListener(this);
		tb_voicePlayLeft.setOnClickListener(this);
		tb_voicePlayRight.setOnClickListener(this);

		// tv_apkVersion and tv_recovered double as hidden tap targets, besides being labels.
		findViewById(R.id.tv_apkVersion).setOnClickListener(this);
		findViewById(R.id.btn_BackToNormal).setOnClickListener(this);
		findViewById(R.id.rbtn_Version).setOnClickListener(this);
		findViewById(R.id.rbtn_DeviceState).setOnClickListener(this);
		findViewById(R.id.rbtn_DeviceCheck).setOnClickListener(this);
		findViewById(R.id.rbtn_TPCheck).setOnClickListener(this);
		findViewById(R.id.rbtn_Recover).setOnClickListener(this);
		findViewById(R.id.rbtn_AudioCheck).setOnClickListener(this);
		findViewById(R.id.tv_recovered).setOnClickListener(this);
		
		// cb_Test still gets a listener, but both test-mode checkboxes are hidden, so those
		// branches in onClick only run if visibility changes.
		findViewById(R.id.cb_Test).setOnClickListener(this);
		findViewById(R.id.cb_Test).setVisibility(View.GONE);
		findViewById(R.id.cb_Formal).setVisibility(View.GONE);
	}

	private void initData() {
		tb_voicePlay.setChecked(false);
		pb_voicePlay.setProgress(0);
		tb_voicePlayLeft.setChecked(false);
		pb_voicePlayLeft.setProgress(0);
		tb_voicePlayRight.setChecked(false);
		pb_voicePlayRight.setProgress(0);
		tb_voiceRec.setChecked(false);
		pb_voiceRec.setProgress(0);
		
		// An exception from any of the four lookups skips the labels after it, but initDeviceState
		// still runs below.
		try {
			((TextView) findViewById(R.id.tv_moduleId)).setText(SuningApplication.getInstance().getModel().toUpperCase());
			((TextView) findViewById(R.id.tv_Mac)).setText(
						"MAC地址: " + SuningApplication.getInstance().getDeviceCode());
			((TextView) findViewById(R.id.tv_apkVersion)).setText(
						"彩屏APK版本号: V " + SystemUtils.getVersionName(this));
			((TextView) findViewById(R.id.tv_MasterVersion)).setText(
						"彩屏ROM版本号: V " + SystemUtils.getROMVersion());
		} catch (Exception e) {
			e.printStackTrace();
		}
		initDeviceState();
	}

	/**
	 * Writes the factory defaults to persistent config and then pushes the same values to the
	 * logic layer. A changed default must be edited in both lists.
	 */
	void fridgeSetDefault() {
		UMConfigStorage.setConfigValue("ChillTemp", 5);
		UMConfigStorage.setConfigValue("VarTemp", -8);
		UMConfigStorage.setConfigValue("FreezeTemp", -18);
		UMConfigStorage.setConfigValue("ChillRoomClose", 0);
		UMConfigStorage.setConfigValue("FastFreeze", 0);
		UMConfigStorage.setConfigValue("FastChill", 0);
		UMConfigStorage.setConfigValue("Fresh", 0);
		UMConfigStorage.setConfigValue("Holiday", 0);
		UMConfigStorage.setConfigValue("Inteligence", 1);
		UMConfigStorage.setConfigValue("ChildLock", 0);
		// 同时更新logic层的数据
		update("ChillTemp", 5);
		update("VarTemp", -8);
		update("FreezeTemp", -18);
		update("ChillRoomClose", 0);
		update("Inteligence", 1);
		update("FastFreeze", 0);
		update("FastChill", 0);
		update("Fresh", 0);
		update("Holiday", 0);
		update("ChildLock", 0);
	}

	/**
	 * Unchecks every toggle and zeroes every bar. Callers that start a test re-check their own
	 * toggle afterwards.
	 */
	void audioViewReset() {
		pb_voiceRec.setProgress(0);
		tb_voiceRec.setChecked(false);
		pb_voicePlay.setProgress(0);
		tb_voicePlay.setChecked(false);
		pb_voicePlayLeft.setProgress(0);
		tb_voicePlayLeft.setChecked(false);
		pb_voicePlayRight.setProgress(0);
		tb_voicePlayRight.setChecked(false);
	}

	public void onClick(View v) {
		// Stays true only for the four audio toggles and rbtn_AudioCheck, so the audio panel
		// remains visible while its own buttons are used.
		boolean bShowAudioCheck = true;
		switch (v.getId()) {
		case R.id.tb_voicerec:
			// ToggleButton flips its checked state before onClick runs, so isChecked() is the new
			// state the user asked for.
			if (tb_voiceRec.isChecked()) {
				// Playback is stopped before recording starts, so the device and the file are
				// never used in both directions at once.
				AudioUtils.getInstance().AudioTrackStop();
				AudioUtils.getInstance().AudioRecordStart(mAudioRecFile);
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				// The 100 ms level timer is stopped and restarted, so switching between audio
				// tests never leaves two instances running.
				UMTimer.getInstance().startTimer(AudioRefreshTimer, 100, m_timerOutListenter);
				// The reset also unchecks this toggle, so it has to be set again on the next line.
				// Swapping the two lines would leave the toggle off during recording.
				audioViewReset();
				tb_voiceRec.setChecked(true);
			} else {
				AudioUtils.getInstance().AudioRecordStop();
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				pb_voiceRec.setProgress(0);
			}
			break;
		case R.id.tb_voiceplay:
			if (tb_voicePlay.isChecked()) {
				AudioUtils.getInstance().AudioRecordStop();
				// This screen passes 2 for the both-channels toggle, 0 for left and 1 for right.
				AudioUtils.getInstance().AudioTrackPlay(mAudioRecFile, 2, null);
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				UMTimer.getInstance().startTimer(AudioRefreshTimer, 100, m_timerOutListenter);
				audioViewReset();
				tb_voicePlay.setChecked(true);
			} else {
				AudioUtils.getInstance().AudioTrackStop();
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				pb_voicePlay.setProgress(0);
			}
			break;
		case R.id.tb_voiceplayleft:
			if (tb_voicePlayLeft.isChecked()) {
				AudioUtils.getInstance().AudioRecordStop();
				AudioUtils.getInstance().AudioTrackPlay(mAudioRecFile, 0, null);
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				UMTimer.getInstance().startTimer(AudioRefreshTimer, 100, m_timerOutListenter);
				audioViewReset();
				tb_voicePlayLeft.setChecked(true);
			} else {
				AudioUtils.getInstance().AudioTrackStop();
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				pb_voicePlayLeft.setProgress(0);;
			}
			break;
		case R.id.tb_voiceplayright:
			if (tb_voicePlayRight.isChecked()) {
				AudioUtils.getInstance().AudioRecordStop();
				AudioUtils.getInstance().AudioTrackPlay(mAudioRecFile, 1, null);
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				UMTimer.getInstance().startTimer(AudioRefreshTimer, 100, m_timerOutListenter);
				audioViewReset();
				tb_voicePlayRight.setChecked(true);
			} else {
				AudioUtils.getInstance().AudioTrackStop();
				UMTimer.getInstance().stopTimer(AudioRefreshTimer);
				pb_voicePlayRight.setProgress(0);
			}
			break;
		case R.id.tv_apkVersion:
			bShowAudioCheck = false;
			// The first tap starts a 4000 ms window with the count at 0, and each later tap inside
			// the window adds one.
			if (!UMTimer.getInstance().isRunning(SettingEntryTimer)) {
				mSettingEntryTimerCounter = 0;
				UMTimer.getInstance().startTimer(SettingEntryTimer, 4000, m_timerOutListenter);
			} else {
				mSettingEntryTimerCounter++;
			}
			break;
		case R.id.rbtn_AudioCheck:
			break;
		case R.id.tv_recovered:
			bShowAudioCheck = false;
			if (!UMTimer.getInstance().isRunning(AndroidRecoverTimer)) {
				mRecoverTimerCounter = 0;
				UMTimer.getInstance().startTimer(AndroidRecoverTimer, 4000, m_timerOutListenter);
			} else {
				mRecoverTimerCounter++;
			}
			break;
		case R.id.btn_BackToNormal:
			bShowAudioCheck = false;
			// The view is cast to CheckBox, so the layout must declare btn_BackToNormal as a
			// CheckBox or one of its subclasses. It is unchecked before finish in case the view is
			// reused.
			if(((CheckBox) findViewById(R.id.btn_BackToNormal)).isChecked()){
				((CheckBox) findViewById(R.id.btn_BackToNormal)).setChecked(false);
				this.finish();
			}
			break;
		case R.id.rbtn_DeviceCheck:
			bShowAudioCheck = false;
			// Sends the value 252 under key CommercialTest through the inherited update, which
			// starts the device check.
			update("CommercialTest", 252);
			break;
		case R.id.rbtn_Recover:
			bShowAudioCheck = false;
			// Defaults are stored before the system recovery request, and the label shows progress
			// until the listener replaces it.
			this.fridgeSetDefault();// 恢复厂家设置。
			((TextView)findViewById(R.id.tv_recovered)).setText("恢复中...");
			UMSystemLogic systemLogic = new UMSystemLogic();
			systemLogic.recoverSystem(new IUMLogicListener(){
				@Override
				public void onSuccess(Object arg0, long arg1, long arg2) {
					((TextView)findViewById(R.id.tv_recovered)).setText("恢复成功");
				}
				@Override
				public void onError(String arg0) {
					((TextView)findViewById(R.id.tv_recovered)).setText("恢复成功");
				}
			});
			break;
		case R.id.rbtn_TPCheck:
			bShowAudioCheck = false;
			if (mHandler != null && mTPCheckRunnable != null) {
				((TextView) findViewById(R.id.tv_TPCheck)).setText("TP正在校准中\n请勿触碰屏幕!");
				// Writes the calibration trigger first, then resets the failure count and replaces
				// any pending poll. Repeated taps restart the one-second polling rather than
				// stacking it.
				startTPCheck();
				TPCheckTimeCount = 0;
				mHandler.removeCallbacks(mTPCheckRunnable);
				mHandler.postDelayed(mTPCheckRunnable, 1000);
			}
			break;
		case R.id.cb_Test:
			bShowAudioCheck = false;
			((CheckBox) findViewById(R.id.cb_Test)).setChecked(false);
			ToastMng.getInstance().showToast("设置成功!");
			break;
		case R.id.cb_Formal:
			bShowAudioCheck = false;
			((CheckBox) findViewById(R.id.cb_Formal)).setChecked(false);
			ToastMng.getInstance().showToast("设置成功!");
			break;
		default:
			bShowAudioCheck = false;
			break;
		}

		// Each panel is shown only for the ids that own it. Any click hides every other panel,
		// which works like a tab switch.
		findViewById(R.id.ly_Version).setVisibility((v.getId() == R.id.rbtn_Version || v.getId() == R.id.tv_apkVersion) ? View.VISIBLE : View.GONE);
		findViewById(R.id.ly_TBCheck).setVisibility(v.getId() == R.id.rbtn_TPCheck ? View.VISIBLE : View.GONE);
		findViewById(R.id.rl_DeviceState).setVisibility(v.getId() == R.id.rbtn_DeviceState ? View.VISIBLE : View.GONE);
		findViewById(R.id.ly_Factroy).setVisibility((v.getId() == R.id.rbtn_Recover || v.getId() == R.id.tv_recovered) ? View.VISIBLE : View.GONE);
		findViewById(R.id.ly_AudioCheck).setVisibility(bShowAudioCheck ?  View.VISIBLE : View.GONE);
	}

	private void initDeviceState() {
		// runOnUiThread runs the block at once on the UI thread or posts it there, so timer and
		// service callbacks can call this from any thread.
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// A communication fault overrides every per-sensor flag, and all readouts show
				// ERROR together with a failed link.
				if (getValue("PadCommErr").equals("1")) {// 通讯故障
					((TextView) findViewById(R.id.tv_EnvironmentTemp)).setText("环境温度传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_RefrigerateTemp)).setText("冷藏温度传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_RefrigerateDefrosting)).setText("冷藏化霜传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_VarTemp)).setText("变温温度传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_FreezeDefrosting)).setText("冷冻化霜传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_FreezeTemp)).setText("冷冻温度传感器: " + ERROR);
					((TextView) findViewById(R.id.tv_ChillFanErr)).setText("冷藏风门故障: " + ERROR);
					((TextView) findViewById(R.id.tv_FreezeFanErr)).setText("冷冻风门故障: " + ERROR);
					((TextView) findViewById(R.id.tv_RefrigerateDoor)).setText("冷藏室门: " + ERROR);
					((TextView) findViewById(R.id.tv_VarDoor)).setText("变温室门: " + ERROR);
					((TextView) findViewById(R.id.tv_FreezeDoor)).setText("冷冻室门: " + ERROR);
					((TextView) findViewById(R.id.tv_commStatus)).setText("通信状态: " + "失败");
				} else {
					// Each sensor shows ERROR when its error flag is "1", and its temperature in ℃
					// otherwise.
					if (getValue("EnvSensorErr").equals("1"))// 环境温度传感器故障
						((TextView) findViewById(R.id.tv_EnvironmentTemp)).setText("环境温度传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_EnvironmentTemp)).setText("环境温度传感器: " + getValue("EnvSensorTemp") + "℃");

					if (getValue("ChillSensorErr").equals("1"))// 冷藏温度传感器故障
						((TextView) findViewById(R.id.tv_RefrigerateTemp)).setText("冷藏温度传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_RefrigerateTemp)).setText("冷藏温度传感器: " + getValue("ChillSensorTemp") + "℃");

					if (getValue("ChillEvaSensorErr").equals("1"))// 冷藏化霜传感器故障
						((TextView) findViewById(R.id.tv_RefrigerateDefrosting)).setText("冷藏化霜传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_RefrigerateDefrosting)).setText("冷藏化霜传感器: " + getValue("ChillEvaTemp") + "℃");

					if (getValue("VarSensorErr").equals("1"))// 变温传感器故障
						((TextView) findViewById(R.id.tv_VarTemp)).setText("变温温度传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_VarTemp)).setText("变温温度传感器: " + getValue("VarSensorTemp") + "℃");

					if (getValue("FreezeDefrostingSensorErr").equals("1"))// 冷冻化霜传感器故障
						((TextView) findViewById(R.id.tv_FreezeDefrosting)).setText("冷冻化霜传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_FreezeDefrosting)).setText("冷冻化霜传感器: " + getValue("FreezeEvaTemp") + "℃");

					if (getValue("FreezeSensorErr").equals("1"))// 冷冻温度传感器故障
						((TextView) findViewById(R.id.tv_FreezeTemp)).setText("冷冻温度传感器: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_FreezeTemp)).setText("冷冻温度传感器: " + getValue("FreezeSensorTemp") + "℃");

					if (getValue("ChillRoomFanErr").equals("1"))// 冷藏风机故障
						((TextView) findViewById(R.id.tv_ChillFanErr)).setText("冷藏风机故障: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_ChillFanErr)).setText("冷藏风机故障: 无");

					if (getValue("FreezeRoomFanErr").equals("1"))// 冷冻风机故障
						((TextView) findViewById(R.id.tv_FreezeFanErr)).setText("冷冻风机故障: " + ERROR);
					else
						((TextView) findViewById(R.id.tv_FreezeFanErr)).setText("冷冻风机故障: 无");

					((TextView) findViewById(R.id.tv_RefrigerateDoor)).setText("冷藏室门: " + (getValue("ChillRoomDoorOpen").equals("1") ? "开" : "关"));// 冷藏室门开关状态
					((TextView) findViewById(R.id.tv_VarDoor)).setText("变温室门: " + (getValue("VarRoomDoorOpen").equals("1") ? "开" : "关"));// 变温室门开关状态
					((TextView) findViewById(R.id.tv_FreezeDoor)).setText("冷冻室门: " + (getValue("FreezeRoomDoorOpen").equals("1") ? "开" : "关"));// 冷冻室门开关状态

					((TextView) findViewById(R.id.tv_commStatus)).setText("通信状态: 成功");// 通信成功
				}

				((TextView) findViewById(R.id.tv_motionStatus)).setText("红外值: " + SystemUtils.getIRValue());
                
				// 选出信号最强的WiFi显示
				WifiAdmin mWifiAdmin = new WifiAdmin(FridgeSpecialModeActivity.this);
				// startScan only requests a scan, and getWifiList returns whatever results are
				// current, so a reading may lag one refresh behind.
				mWifiAdmin.startScan();
				List<ScanResult> wifiList = mWifiAdmin.getWifiList();
				// Starting at 0 with a strict ">" means a network mapped to level 0 is never
				// chosen, and ties keep the earliest. With mapped levels 2, 4, 4 the second entry
				// wins and 4 is shown.
				int maxLevel = 0;
				int maxIn = -1;
				for (ScanResult result : wifiList) {
					if (WifiAdmin.getWifiLevel(result.level) > maxLevel) {
						maxLevel = WifiAdmin.getWifiLevel(result.level);
						maxIn = wifiList.indexOf(result);
					}
				}
				// maxIn stays -1 when the list is empty or every level maps to 0, and then "无" is
				// shown.
				if (maxIn != -1)
					((TextView) findViewById(R.id.tv_WiFiStatus)).setText("WiFi强度: " + maxLevel + " (" + wifiList.get(maxIn).SSID + ")");
				else
					((TextView) findViewById(R.id.tv_WiFiStatus)).setText("WiFi强度: " + "无");

			}
		});
	}

	@Override
	public void update(Observable observable, Object data) {
	}

	@Override
	protected void onNewUpdateRequest(int request) {
	}

	@Override
	protected void onNewUMDbData(UMDB receiveUMDB) {
		// New device data refreshes the readouts at once instead of waiting for the next
		// one-second tick.
		initDeviceState();
	}

	@Override
	protected void onStartLoadData() {
	}

	@Override
	protected void onServiceConnected() {
		initDeviceState();
	}

	@Override
	protected void onServiceDisconnected() {
	}

	/**
	 * 启动触摸屏校准
	 * @return result 命令输出，失败时返回ERR.JE
	 */
	public static String startTPCheck() {
		// Writing 1 to the calibrate node starts calibration. A non-zero shell result code turns
		// into "ERR.JE".
		ShellUtils.CommandResult result = ShellUtils.execCommand("echo 1 > " + regFile, false, true);
		if (result.result == RESULT_SUCCESS) {
			return result.successMsg;
		} else {
			return "ERR.JE";
		}
	}

	private class TPCheckRunnable implements Runnable {
		@Override
		public void run() {
			String result = getTPCheckResult();
			// Success is an exact match, trailing space included. "ERR.JE" and any other output
			// count as a failed read.
			if (result.equals("0xf 0xf ")) {
				((TextView) findViewById(R.id.tv_TPCheck)).setText(result + ".\nTP校准成功!");
			} else {
				// The count is reset to 0 at start, and reads 1 through 4 that fail schedule
				// another poll. The fifth failure, about five seconds in, shows the failure
				// message and stops polling.
				if (++TPCheckTimeCount > 4) {
					((TextView) findViewById(R.id.tv_TPCheck)).setText(result + ".\nTP校准失败!");
				} else {
					mHandler.removeCallbacks(mTPCheckRunnable);
					mHandler.postDelayed(mTPCheckRunnable, 1000);
				}
			}
		}
	}

	/**
	 * 获取触摸屏校准过程中返回结果
	 * @return result 校准结果，"0xf 0xf "表示校准成功，失败时返回ERR.JE
	 */
	public static String getTPCheckResult() {
		// Reads the calibrate node back. A failed command returns "ERR.JE", which the poller
		// treats as not yet successful.
		ShellUtils.CommandResult result = ShellUtils.execCommand("cat " + regFile, false, true);
		if (result.result == RESULT_SUCCESS) {
			return result.successMsg;
		} else {
			return "ERR.JE";
		}
	}

	/**
	 * 获取已记录的输出内容
	 * @return result 输出内容的string
	 */
	public static String getOutput(){
		// Returns the text held by the static builder shared by every instance of this screen.
		return sResultBuilder.toString();
	}
}
