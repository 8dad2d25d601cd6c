/*
 * Declares native bindings for device control, such as process and app management, reboot, system
 * time, cameras, sensors, IR, temperature, audio and touch panel, plus three Java helpers that
 * send broadcasts. The native library is loaded once when the class initializes, and every native
 * method depends on that load having succeeded. The broadcast helpers use a context stored by
 * setContext, so setContext must be called before any broadcast actually goes out. The three
 * overloads differ only in the type of the single extra value they attach.
 */
package com.belnedex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class jniSystemUtils {
	static {
		// A failed library load is caught and ignored, so the class still loads, but any native
		// method called afterwards throws UnsatisfiedLinkError.
		try {
			System.loadLibrary("jniSystemUtils");
		} catch (Throwable e1) {
		}
	}
	
	/**
	 * Shared by all broadcast helpers; it stays null until setContext is called.
	 */
	private static Context mContext;
	
	public static void setContext(Context context) {
		// The reference is kept as passed, not converted to the application context.
		mContext=context;
	}

	/********************************************************/
	/* 通用类型API */
	/********************************************************/
	/**
	 * 退出应用(进程)
	 * 
	 * @param packName
	 * @return void
	 */
	public static native void killProcess(String packName);

	/**
	 * 发送广播
	 * 
	 * @param action
	 * @param extraName
	 * @param extraData
	 * @return int
	 */
	public static int sendBroadcastMsg(String action, String extraName,
			String extraData) {
		try {
			Intent intent = new Intent(action);
			// FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps that are in
			// the stopped state; setFlags replaces any flags on the intent.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			// A null extraName sends the action with no extra attached.
			if (extraName != null) {
				intent.putExtra(extraName, extraData);
			}
			// Without a context the intent is not sent, yet the method still logs the action as
			// sent and returns normally.
			if(mContext!=null) {
				mContext.sendBroadcast(intent);
			}
			Log.d("JNI", "sendBroadcastMsg: " + action);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The return value is 0 in every case, including when no context is set or an exception
		// was caught, so it cannot signal failure.
		return 0;
	}

	/**
	 * 发送广播
	 * 
	 * @param action
	 * @param extraName
	 * @param extraData
	 * @return int
	 */
	public static int sendBroadcastMsg(String action, String extraName,
			long extraData) {
		try {
			Intent intent = new Intent(action);
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			if (extraName != null) {
				// The extra is stored as a long, so receivers must read it with getLongExtra.
				intent.putExtra(extraName, extraData);
			}
			if(mContext!=null) {
				mContext.sendBroadcast(intent);
			}
			Log.d("JNI", "sendBroadcastMsg: " + action);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 发送广播
	 * 
	 * @param action
	 * @param extraName
	 * @param extraData
	 * @return int
	 */
	public static int sendBroadcastMsg(String action, String extraName,
			int extraData) {
		try {
			Intent intent = new Intent(action);
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			if (extraName != null) {
				// The extra is stored as an int, so receivers must read it with getIntExtra; a
				// long read would return the default value.
				intent.putExtra(extraName, extraData);
			}
			if(mContext!=null) {
				mContext.sendBroadcast(intent);
			}
			Log.d("JNI", "sendBroadcastMsg: " + action);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	/**
	 * 应用重启
	 * 
	 * @param packName
	 * @return void
	 */
	public static native void appRestart(String packName);

	/**
	 * 安装应用
	 * 
	 * @param filePath
	 * @return void
	 */
	public static native void installAppSilent(String filePath);

	/**
	 * 卸载应用
	 * 
	 * @param packName
	 * @return void
	 */
	public static native void uninstallAppSilent(String packName);

	/**
	 * 重启系统
	 * 
	 * @return void
	 */
	public static native void sysReboot();

	/**
	 * 系统时间设定
	 * 
	 * @param time
	 * @return void
	 */
	public static native void setSystemTime(long time);

	/**
	 * 恢复系统
	 * 
	 * @return void
	 */
	public static native void romRecover();

	/********************************************************/
	/* UVC类型API */
	/********************************************************/
	/**
	 * UVC拍照(所有摄像头)
	 * 
	 * @param ts
	 * @return int
	 */
	public static native int uvcCaptureAll(int ts);

	/**
	 * UVC拍照
	 * 
	 * @param path
	 * @param width
	 * @param height
	 * @param quality
	 * @param timeStamp
	 * @param flag
	 * @return int
	 */
	public static native int uvcCapture(String path, int width, int height,
			int quality, int timeStamp, int flag);

	/********************************************************/
	/* Sensor */
	/********************************************************/
	// 运动传感器
	public static native int getMotionSensorsEnabled();

	public static native int setMotionSensorsEnabled(int enabled);

	public static native int getMotionSensorValue();


	// 角度传感器
	public static native int getAngleSensorValue();

	public static native int setAngleSensorMode(int type);

	public static native int getAngleSensorMode();

	public static native int setAngleSensorZAV(int data);

	public static native int setAngleSensorCW(int data);

	public static native int setAngleSensorDBAV(int data);

	/********************************************************/
	/* IR */
	/********************************************************/
	public static native int getIRDEnable();

	public static native int setIRDEnable(int data);

	public static native int setIRDValue(int data);

	public static native int getIRValue();

	public static native int getIRDValue();

	/********************************************************/
	/* NTC */
	/********************************************************/
	public static native int readNTCTemp();

	public static native int convertNTCTemp(int data);

	/********************************************************/
	/* Voice */
	/********************************************************/
	public static native int getVoiceWakeUpEnable();

	public static native int setVoiceWakeUpEnable(int enabled);

	public static native void setSpeakerGain(int gain);

	public static native void setMICGain(int gain);

	public static native String getSpeechLicence();

	/********************************************************/
	/* TP */
	/********************************************************/
	public static native int startTPCalibrate();

	public static native String getTPUpgradeMsg();
	
	public static native String getTPCalibrateResult();

	public static native int upgradeTPDriver(String path);
}
