package com.belnedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belnedex.kernel.UmKernel;

/**
 * The app's general key/value cache, one preference file of the application context. Writes go
 * to memory at once and to disk in the background; saveAllSync waits until they are on disk.
 * A number reads back whatever width it was saved with; an absent key reads as "", 0 or false.
 */
public class SharedPreferencesCacheUtil {

	private static final String CACHE_FILE = "UMCacheData";

	private static SharedPreferences getPrefs() {
		return UmKernel.getInstance().getContext().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
	}

	private static Object load(String key) {
		return getPrefs().getAll().get(key);
	}

	public static void saveData(String key, String value) {
		getPrefs().edit().putString(key, value).apply();
	}

	public static void saveData(String key, int value) {
		getPrefs().edit().putInt(key, value).apply();
	}

	public static void saveData(String key, long value) {
		getPrefs().edit().putLong(key, value).apply();
	}

	public static void saveData(String key, boolean value) {
		getPrefs().edit().putBoolean(key, value).apply();
	}

	/** Stored as its fastjson text, read back with loadData. */
	public static void saveBean(String key, Object bean) {
		saveData(key, JSON.toJSONString(bean));
	}

	public static String loadData(String key) {
		return loadData(key, "");
	}

	public static String loadData(String key, String defValue) {
		Object value = load(key);
		return value == null ? defValue : value.toString();
	}

	public static int loadIntegerData(String key) {
		return loadIntegerData(key, 0);
	}

	public static int loadIntegerData(String key, int defValue) {
		Object value = load(key);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return value == null ? defValue : StringUtils.parseInt(value.toString());
	}

	public static long loadLongData(String key) {
		return loadLongData(key, 0L);
	}

	public static long loadLongData(String key, long defValue) {
		Object value = load(key);
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		return value == null ? defValue : StringUtils.parseLong(value.toString());
	}

	public static boolean loadBooleanData(String key) {
		return loadBooleanData(key, false);
	}

	public static boolean loadBooleanData(String key, boolean defValue) {
		Object value = load(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return value == null ? defValue : StringUtils.parseBoolean(value.toString());
	}

	/** Blocks until every write made so far is on disk (e.g. before a reboot). */
	public static void saveAllSync() {
		getPrefs().edit().commit();
	}

	public static void clearAll() {
		getPrefs().edit().clear().apply();
	}
}
