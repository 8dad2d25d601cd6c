package com.belnedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values in a named preference file; the default's type picks the stored type.
 */
public class SharedPreferencesUtils {

	private static SharedPreferences getPrefs(Context context, String file) {
		return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static String getData(Context context, String file, String key, String defValue) {
		return getPrefs(context, file).getString(key, defValue);
	}

	public static boolean getData(Context context, String file, String key, boolean defValue) {
		return getPrefs(context, file).getBoolean(key, defValue);
	}

	public static long getData(Context context, String file, String key, long defValue) {
		return getPrefs(context, file).getLong(key, defValue);
	}

	public static void saveData(Context context, String file, String key, String value) {
		getPrefs(context, file).edit().putString(key, value).apply();
	}

	public static void saveData(Context context, String file, String key, long value) {
		getPrefs(context, file).edit().putLong(key, value).apply();
	}
}
