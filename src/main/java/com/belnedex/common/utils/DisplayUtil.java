/*
 * Reads and writes the system screen-off timeout and brightness through Settings.System, and
 * copies a brightness change onto one window so it shows at once.
 */
package com.belnedex.common.utils;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class DisplayUtil {

	public static int getScreenTimeOut(ContentResolver resolver) {
		// Stays 0 when the setting is missing, so callers see 0 rather than an exception.
		int timeOut = 0;
		try {
			timeOut = Settings.System.getInt(resolver,
					Settings.System.SCREEN_OFF_TIMEOUT);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return timeOut;
	}

	public static void setScreenTimeOut(ContentResolver resolver, int timeOut) {
		Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT,
				timeOut);
	}

	/**
	 * 设置屏幕亮度
	 * 
	 * @param progress
	 *            系统亮度值
	 * @param resolver
	 *            ContentResolver
	 */
	public static void setScreenBrightness(int progress, Window window,
			ContentResolver resolver) {
		// 设置系统亮度
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS,
				progress);

		WindowManager.LayoutParams win_lp = window.getAttributes();
		// The system value runs from 0 to 255 while the window field takes 0.0 to 1.0; float
		// division keeps the fraction, so 128 gives about 0.502.
		float d = progress;
		win_lp.screenBrightness = d / 255;
		window.setAttributes(win_lp);
	}

	/**
	 * 获取屏幕亮度
	 * 
	 * @param resolver
	 *            ContentResolver
	 * @return 当前屏幕亮度
	 */
	public static int getScreenBrightness(ContentResolver resolver) {
		int brightness = 0;
		try {
			brightness = Settings.System.getInt(resolver,
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return brightness;
	}

}
