/*
 * Reads and writes push-service settings in one SharedPreferences file, "push_sdk", opened through
 * the application context in multi-process mode. Named accessors for the push switch, local
 * notification type and channel environment map onto fixed keys and delegate to generic put, get,
 * contain and remove helpers. Each helper fetches the file through getSharedPref, catches any
 * exception, logs it with LogUtil and falls back to false or the caller's default, so failures do
 * not propagate. Writes use commit, so they finish synchronously and report success.
 */
package com.mivaro.cloud.push.pushservice.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存环境配置信息
 * 
 * 
 */
public class PreferenceUtil {
	/* SharedPreferences的文件名 */
	private static final String pref_name = "push_sdk";

	/* 注册设备获得的deviceId */
	public static final String push_self_device_Id = "push_self_device_id";

	/* PNS服务开关 */
	public static final String push_service_switch = "switch_push_msg";

	/* 本地消息通知类型 */
	public static final String push_local_notiType = "local_notitype_push_msg";

	/* 环境 */
	public static final String push_channel_env = "push_channel_env";

	/* 设置成功的mi regid */
	public static final String push_mi_regid = "mipush_reg_id";

	/* 上次设置成功alias的时间 */
	public static final String push_mi_set_alias_time = "mipush_set_alias_time";


	/**
	 * 设置PNS服务开关
	 */
	public static void setPushSwitch(Context ctx, boolean isOn) {
		putBoolean(ctx, push_service_switch, isOn);
	}

	/**
	 * 查询PNS服务开关
	 */
	public static boolean getPushSwitch(Context ctx) {
		// Reads directly with default true, so a missing key means on. Any failure, such as
		// getSharedPref returning null, falls to the catch and yields false.
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			return sharedPref.getBoolean(push_service_switch, true);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return false;
	}

	/**
	 * 设置本地消息通知类型
	 */
	public static void setLocalNotiType(Context ctx, int type) {
		putInt(ctx, push_local_notiType, type);
	}

	/**
	 * 获得本地消息通知类型
	 */
	public static int getLocalNotiType(Context ctx, int defValue) {
		return getInt(ctx, push_local_notiType, defValue);
	}

	/**
	 * True only once setLocalNotiType has stored a value that clearLocalNotiType has not removed;
	 * false on error.
	 */
	public static boolean hasLocalNotiType(Context ctx) {
		return containKey(ctx, push_local_notiType);
	}
	
	/**
	 * 清掉本地消息通知类型
	 */
	public static void clearLocalNotiType(Context ctx) {
		 removeKey(ctx, push_local_notiType);
	}

	/**
	 * 设置当前所属环境
	 */
	public static void setChannelEnv(Context ctx, boolean isProduct) {
		putBoolean(ctx, push_channel_env, isProduct);
	}

	/**
	 * 获取当前所属环境，默认false
	 */
	public static boolean getChannelEnv(Context ctx) {
		// A missing key and a failure both read as false.
		return getBoolean(ctx, push_channel_env, false);
	}

	/**
	 * 设置boolean类型数据
	 */
	public static boolean putBoolean(Context ctx, String key, boolean val) {
		boolean result = false;
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			// commit writes synchronously and returns whether the write reached storage. That flag
			// is logged and returned, and it stays false if anything threw.
			result = sharedPref.edit().putBoolean(key, val).commit();
			LogUtil.d("putBoolean: key = " + key + ", value = " + val
					+ ", result = " + result);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return result;
	}

	/**
	 * 设置int类型数据
	 */
	public static boolean putInt(Context ctx, String key, int val) {
		boolean result = false;
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			result = sharedPref.edit().putInt(key, val).commit();
			LogUtil.d("putInt: key = " + key + ", value = " + val
					+ ", result = " + result);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return result;
	}

	/**
	 * 设置long类型数据
	 */
	public static boolean putLong(Context ctx, String key, long val) {
		boolean result = false;
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			result = sharedPref.edit().putLong(key, val).commit();
			LogUtil.d("putLong: key = " + key + ", value = " + val
					+ ", result = " + result);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return result;
	}

	/**
	 * 设置String类型数据
	 */
	public static boolean putString(Context ctx, String key, String val) {
		boolean result = false;
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			result = sharedPref.edit().putString(key, val).commit();
			LogUtil.d("putString: key = " + key + ", value = " + val
					+ ", result = " + result);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return result;
	}

	/**
	 * 获取boolean类型数据
	 */
	public static boolean getBoolean(Context ctx, String key, boolean defval) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			// The contains check exists so a missing key is logged; absent keys and errors both
			// return the caller's default.
			boolean contains = sharedPref.contains(key);
			if (contains) {
				return sharedPref.getBoolean(key, defval);
			} else {
				LogUtil.d("sharedPref getBoolean not contain " + key);
			}
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return defval;
	}

	/**
	 * 获取int类型数据
	 */
	public static int getInt(Context ctx, String key, int defval) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			boolean contains = sharedPref.contains(key);
			if (contains) {
				// A value stored under this key with another type makes getInt throw
				// ClassCastException, which is caught, so defval comes back.
				return sharedPref.getInt(key, defval);
			} else {
				LogUtil.d("sharedPref getInt not contain " + key);
			}
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return defval;
	}

	/**
	 * 获取long类型数据
	 */
	public static long getLong(Context ctx, String key, long defval) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			boolean contains = sharedPref.contains(key);
			if (contains) {
				return sharedPref.getLong(key, defval);
			} else {
				LogUtil.d("sharedPref getLong not contain " + key);
			}
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return defval;
	}

	/**
	 * 获取string类型数据
	 */
	public static String getString(Context ctx, String key, String defval) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			boolean contains = sharedPref.contains(key);
			if (contains) {
				return sharedPref.getString(key, defval);
			} else {
				LogUtil.d("sharedPref getString not contain " + key);
			}
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return defval;
	}

	/**
	 * 查询是否包含该键值
	 */
	public static boolean containKey(Context ctx, String key) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			// A null preferences object from getSharedPref throws here and is reported as false.
			return sharedPref.contains(key);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return false;
	}

	/**
	 * 删除数据
	 */
	public static boolean removeKey(Context ctx, String key) {
		try {
			SharedPreferences sharedPref = getSharedPref(ctx);
			// Returns commit's result, and false if anything threw.
			return sharedPref.edit().remove(key).commit();
		} catch (Exception e) {
			LogUtil.e(e);
		}
		return false;
	}

	/**
	 * 获得SharedPreferences
	 */
	public static SharedPreferences getSharedPref(Context ctx) {
		try {
			// Uses the application context and MODE_MULTI_PROCESS with MODE_PRIVATE, so every
			// helper opens the same private file. The platform then rechecks it for writes from
			// other processes.
			return ctx.getApplicationContext().getSharedPreferences(
					pref_name,
					Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
		} catch (Exception e) {
			LogUtil.e(e);
		}
		// Returns null on failure. Callers dereference it inside their own try blocks, so the null
		// becomes their caught exception and fallback result.
		return null;
	}

}
