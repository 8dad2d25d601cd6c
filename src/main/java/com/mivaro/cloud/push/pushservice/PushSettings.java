/*
 * Stores the push service's settings in shared preferences through PreferenceUtil, under the key
 * constants declared here, with a single static Context used for every access. That context must
 * be set first, by setContext or by the two-argument setChannelEnv or enableDebugMode, which adopt
 * theirs only when none is set. Until then each getter returns a fixed fallback and each setter
 * does nothing; contextIsNull logs the caller's label. Failed socket servers are kept as one
 * comma-separated string, and a change of the SIT/PRD flag also hands a null token to
 * TokenRequestManager.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

/**
 * <pre>
 * 
 * Push服务的基本参数设置
 * 
 * </pre>
 * 
 */
public class PushSettings {
	/** 日志的Tag **/
	private static final String TAG = "PushSettings";

	/** 每秒的毫秒数 */
	public static final int SECOND = 1000;
	
	/** 最小心跳间隔时间（毫秒）**/
	public static final int HB_INTERNAL_MIN_TIME = 2*60*1000;

	/** 连接Push服务器时，超时时间为1分30秒 **/
	public static final long CONN_TIME_OUT = 1 * 60 * SECOND + 30 * SECOND;
	
	/** 连接节点ip时的超时时间设为30秒 **/
	public static final long NODEIP_CONN_TIME_OUT = 30 * SECOND;
	
	/** WIFI环境下的默认心跳的时间间隔4分钟 **/
	public static final int DEFAULT_WIFI_HB_TIME = 4*60;
	/** 蜂窝网络环境下的默认心跳的时间间隔9分钟 **/
	public static final int DEFAULT_CELLULAR_HB_TIME = 9*60;

	/** 存储渠道token */
	public static final String PREF_TOKEN = "com.mivaro.cloud.push.pushservice.channel_token";
	/** 存储socket服务器 */
	public static final String PREF_SOCKET_IP = "com.mivaro.cloud.push.pushservice.socket_server";
	/** 存储socket错误服务器 */
	public static final String PREF_SOCKET_ERROR_IP = "com.mivaro.cloud.push.pushservice.socket_error_server";
	/** 存储socket服务器port */
	public static final String PREF_SOCKET_PORT = "com.mivaro.cloud.push.pushservice.socket_port";
	/** 存储心跳时间间隔(Wifi和蜂窝网络公用) */
	public static final String PREF_HEART_TIMEOUT = "com.mivaro.cloud.push.pushservice.alarm_timeout";
	/** 存储WiFi时的心跳时间间隔 */
	public static final String PREF_HEART_WIFI_TIMEOUT = "com.mivaro.cloud.push.pushservice.alarm_timeout_wifi";
	/** 存储非WiFi时的心跳时间间隔 */
	public static final String PREF_HEART_3G_TIMEOUT = "com.mivaro.cloud.push.pushservice.alarm_timeout_cellular";
	/** 存储休眠时间 */
	public static final String PREF_SLEEP_TIMEOUT = "com.mivaro.cloud.push.pushservice.token_sleep_timeout";
	/** 下次请求Token的时间 */
	public static final String PREF_TOKEN_NEXT_TRY = "com.mivaro.cloud.push.pushservice.token_try_nexttime";
	/** 标识Token环境的key值 */
	public static final String PREF_ENV = "com.mivaro.cloud.push.pushservice.channel_env";

	/** 存储Debug值 **/
	public static final String PREF_DEBUG = "com.mivaro.cloud.push.pushservice.PushSettings.debug_mode";

	/** 标识当前SDK的版本 **/
	public static final String PREF_SDK_VERSION = "com.mivaro.cloud.push.pushservice.PushSettings.sdk_version";

	/** 标识当前客户端与服务器连接的状态 **/
	public static final String PREF_CONNECT_STATE = "com.mivaro.cloud.push.pushservice.PushSettings.connect_state";

	/**
	 * Shared by every accessor; null means none of them can reach the preferences.
	 */
	private static Context mContext = null;
	
	/**
	 * 设置上下文
	 * @param context
	 */
	public static void setContext(Context context) {
		// Replaces any context already held, whereas the two-argument setChannelEnv and
		// enableDebugMode only fill an empty one.
		mContext = context;
		return;
	}

	/**
	 * 获取渠道TOKEN
	 * 
	 * @return
	 */
	public static String getChannelToken() {
		if (contextIsNull("getChannelToken")) {
			return "";
		}
		// An empty string is returned both without a context and when no token was ever stored.
		return PreferenceUtil.getString(mContext, PREF_TOKEN,
				"");
	}

	/**
	 * 获取Socket链接的服务器
	 * 
	 * @return
	 */
	public static String getSocketServer() {
		if (contextIsNull("getSocketServer")) {
			return "";
		}
		return PreferenceUtil.getString(mContext, PREF_SOCKET_IP,
				"");
	}

	/**
	 * 设置Socket服务器地址
	 * 
	 * @param socket_ip
	 */
	public static void setSocketServer(String socket_ip) {
		if (contextIsNull("setSocketServer")) {
			return;
		}
		PreferenceUtil.putString(mContext, PREF_SOCKET_IP, socket_ip);
		return;
	}

	/**
	 * 获取出错的Socket服务器地址，多个地址以逗号分隔
	 * 
	 * @return
	 */
	public static String getErrorSocketServer() {
		if (contextIsNull("getErrorSocketServer")) {
			return "";
		}
		return PreferenceUtil.getString(mContext, PREF_SOCKET_ERROR_IP,
				"");
	}

	/**
	 * 清除错误服务器地址
	 */
	public static void clearErrorSocketServer() {
		if (contextIsNull("setErrorSocketServer")) {
			return;
		}
		PreferenceUtil.removeKey(mContext, PREF_SOCKET_ERROR_IP);
		return;
	}

	/**
	 * 添加出错的服务器地址（已存在时不重复添加）
	 * 
	 * @param error_ip
	 */
	public static void addErrorSocketServer(String error_ip) {
		if (contextIsNull("setErrorSocketServer")) {
			return;
		}
		// Null or empty addresses are ignored, so the list never gains blank entries.
		if (TextUtils.isEmpty(error_ip)) {
			return;
		}
		String nErrorIp = getErrorSocketServer();
		// Fast path for a stored list holding exactly this one address.
		if(error_ip.equalsIgnoreCase(nErrorIp)){
			return;
		}
		if(!TextUtils.isEmpty(nErrorIp))
		{
			// Duplicate check is case-insensitive per entry: with "a,b" stored, adding "B" changes
			// nothing, while adding "c" stores "a,b,c".
			String[] sub_ips = nErrorIp.split(",");
			if(sub_ips!=null&&sub_ips.length>=1)
			{
				for (int i=0;i<sub_ips.length;i++)
				{
					if(error_ip.equalsIgnoreCase(sub_ips[i]))
					{
						return;
					}
				}
			}
			// Adds a separator only when the stored list doesn't already end in one, so entries
			// never get doubled commas.
			if(!nErrorIp.endsWith(","))
			{
				nErrorIp += ",";
			}
		}
		else //nErrorIp为空
		{
			nErrorIp = "";
		}
		nErrorIp += (error_ip);
		PreferenceUtil.putString(mContext, PREF_SOCKET_ERROR_IP, nErrorIp);
		return;
	}

	/**
	 * 获取Socket链接的端口
	 * 
	 * @return
	 */
	public static int getSocketPort() {
		if (contextIsNull("getSocketPort")) {
			// Without a context the result is -1; with one but no stored port it is 5222.
			return -1;
		}
		// 设置默认的端口号5222
		return PreferenceUtil.getInt(mContext, PREF_SOCKET_PORT, 5222);
	}

	/**
	 * 设置端口
	 * 
	 * @param port
	 */
	public static void setSocketPort(int port) {
		if (contextIsNull("setSocketPort")) {
			return;
		}
		PreferenceUtil.putInt(mContext, PREF_SOCKET_PORT, port);
		return;
	}

	/**
	 * 获取通用默认的心跳Timeout值
	 * 
	 * @return
	 */
	public static int getAlarmTimeout() {
		if (contextIsNull("getAlarmTimeout")) {
			return -1;
		}
		// The shared interval falls back to the cellular default, 540.
		return PreferenceUtil.getInt(mContext, PREF_HEART_TIMEOUT,
				DEFAULT_CELLULAR_HB_TIME);
	}

	public static void setAlarmTimeout(int alarmTimeout) {
		if (contextIsNull("setAlarmTimeout")) {
			return;
		}
		
		// Zero and negative values are logged and dropped, leaving the stored value unchanged.
		if(alarmTimeout<1)
		{
			LogUtil.e("alarmTimeout "+alarmTimeout+" < 1");
			return;
		}
		
		PreferenceUtil.putInt(mContext, PREF_HEART_TIMEOUT, alarmTimeout);
		return;
	}

	/**
	 * 获取设置在WIFI环境下的超时时间，当前默认为4分钟。
	 * 
	 * @return
	 */
	public static int getAlarmTimeoutInWifi() {
		if (contextIsNull("getAlarmTimeoutInWifi")) {
			// Unlike getAlarmTimeout, a missing context still yields the default 240 here rather
			// than -1.
			return DEFAULT_WIFI_HB_TIME;
		}
		return PreferenceUtil.getInt(mContext, PREF_HEART_WIFI_TIMEOUT,
				DEFAULT_WIFI_HB_TIME);
	}

	/**
	 * 设置WiFi时的心跳时间
	 * 
	 * @param alarmTimeout
	 */
	public static void setAlarmTimeoutInWifi(int alarmTimeout) {
		// Checks the field directly instead of calling contextIsNull; the log line uses the shared
		// label.
		if (mContext == null) {
			Log.e(TAG, "setAlarmTimeout mContext == null");
			return;
		}
		
		if(alarmTimeout<1)
		{
			LogUtil.e("alarmTimeoutInWifi "+alarmTimeout+" < 1");
			return;
		}
		
		PreferenceUtil.putInt(mContext, PREF_HEART_WIFI_TIMEOUT, alarmTimeout);
		return;
	}

	/**
	 * 获取设置在3G环境下的超时时间
	 * 
	 * @return
	 */
	public static int getAlarmTimeoutInCellular() {
		if (contextIsNull("getAlarmTimeoutInCellular")) {
			return DEFAULT_CELLULAR_HB_TIME;
		}
		return PreferenceUtil.getInt(mContext, PREF_HEART_3G_TIMEOUT,
				DEFAULT_CELLULAR_HB_TIME);
	}

	/**
	 * 设置3G的心跳时间
	 * 
	 * @param alarmTimeout
	 */
	public static void setAlarmTimeoutInCellular(int alarmTimeout) {
		if (contextIsNull("setAlarmTimeoutInCellular")) {
			return;
		}
		
		if(alarmTimeout<1)
		{
			LogUtil.e("alarmTimeoutInCellular "+alarmTimeout+" < 1");
			return;
		}
		
		PreferenceUtil.putInt(mContext, PREF_HEART_3G_TIMEOUT, alarmTimeout);
		return;
	}

	/**
	 * 设置渠道TOKEN
	 * 
	 * @param token
	 */
	public static void setChannelToken(String token) {
		if (contextIsNull("setChannelToken")) {
			return;
		}
		// The token is stored exactly as given, including null.
		PreferenceUtil.putString(mContext, PREF_TOKEN, token);
		return;
	}

	// 环境标识：true为SIT，false为PRD
	public static void setChannelEnv(boolean env) {
		// Delegates with the current static context; if that is null the overload logs and
		// returns.
		setChannelEnv(mContext, env);
	}

	/**
	 * 
	 * <pre>
	 * 设置SDK的环境类型。
	 * </pre>
	 * 
	 * @param context
	 *            上下文
	 * @param env
	 *            为true表示是SIT，false表示PRD
	 */
	public static void setChannelEnv(final Context context, final boolean env) {
		// Validates the passed context, then adopts it only when no context is held yet.
		if (contextIsNull(context, "setChannelEnv")) {
			return;
		}
		
		if (mContext == null) {
			mContext = context;
		}

		LogUtil.d(TAG, env ? "sit开发模式" : "prd"
				+ "开发模式");
		// Compared before the write, so the token is reset only on a real change; with nothing
		// stored the old value reads as PRD, so a first call with true triggers it.
		if (env != getChannelEnv()) {
			LogUtil.d(TAG, "要设置的环境与之前存储的环境不一致，清除token");
			TokenRequestManager.getInstance().setChannelToken(null);
		}
		// Stored as an int, 1 for SIT and 0 for PRD.
		PreferenceUtil.putInt(mContext, PREF_ENV, env ? 1 : 0);
		return;
	}

	// 存储值 1：SIT 0：PRD
	public static boolean getChannelEnv() {
		if (contextIsNull("getChannelEnv")) {
			return false;
		}
		// Any stored value other than 1, or none, reads as PRD.
		return 1 == PreferenceUtil.getInt(mContext, PREF_ENV, 0);
	}

	/**
	 * The parameter shadows the static field; this reads through the given context and never
	 * stores it.
	 */
	public static boolean getChannelEnv(Context mContext) {
		if (mContext == null) {
			return false;
		}
		return 1 == PreferenceUtil.getInt(mContext, PREF_ENV, 0);
	}

	/**
	 * 设置是否启用debug模式
	 * 
	 * @param debug
	 */
	public static void enableDebugMode(boolean debug) {
		enableDebugMode(mContext, debug);
	}

	/**
	 * <pre>
	 * 设置是否启用debug日志。
	 * </pre>
	 * 
	 * @param context
	 *            上下文
	 * @param debug
	 *            是否启用日志
	 */
	public static void enableDebugMode(final Context context, final boolean debug) {
		if (contextIsNull(context, "enableDebugMode")) {
			return;
		}
		
		if (mContext == null) {
			mContext = context;
		}
		// The logging switch is applied in memory before the flag is persisted below.
		LogUtil.enableLog(debug);

		LogUtil.d(TAG, (debug ? "开启" : "关闭") + "debug模式");
		PreferenceUtil.putBoolean(mContext, PREF_DEBUG, debug);
		return;
	}

	/**
	 * 获取是否启用debug模式
	 */
	public static boolean getDebugMode() {
		if (contextIsNull("getDebugMode")) {
			return false;
		}
		return PreferenceUtil.getBoolean(mContext, PREF_DEBUG, false);
	}

	/**
	 * 获取指定的休眠时间
	 * 
	 * @return
	 */
	public static long getSleepTimeout() {
		if (contextIsNull("getSleepTimeout")) {
			return 0;
		}
		// Defaults to 0 both without a context and when nothing was stored.
		return PreferenceUtil.getLong(mContext, PREF_SLEEP_TIMEOUT, 0);
	}

	/**
	 * 设置指定的休眠时间
	 * 
	 * @param timeout
	 */
	public static void setSleepTimeout(long timeout) {
		if (contextIsNull("setSleepTimeout")) {
			return;
		}
		PreferenceUtil.putLong(mContext, PREF_SLEEP_TIMEOUT, timeout);
		return;
	}

	/**
	 * 获取下次请求Token的时间
	 * 
	 * @return
	 */
	public static long getNextTimeOfRequestToken() {
		if (contextIsNull("getNextTimeOfRequestToken")) {
			return 0;
		}
		return PreferenceUtil.getLong(mContext, PREF_TOKEN_NEXT_TRY, 0);
	}

	/**
	 * 设置下次请求Token的时间
	 * 
	 * @param nextTime
	 */
	public static void setNextTimeOfRequestToken(long nextTime) {
		if (contextIsNull("setNextTimeOfRequestToken")) {
			return;
		}
		PreferenceUtil.putLong(mContext, PREF_TOKEN_NEXT_TRY, nextTime);
		return;
	}

	/**
	 * <pre>
	 * 上下文是否为空
	 * </pre>
	 * 
	 * @return
	 */
	public static boolean contextIsNull() {
		return contextIsNull(mContext, "");
	}

	public static boolean contextIsNull(String str) {
		return contextIsNull(mContext, str);
	}

	/**
	 * Returns true after logging so callers can bail out with their fallback value.
	 */
	public static boolean contextIsNull(Context context, String str) {
		if (context == null) {
			Log.e(TAG, str + " context == null");
			return true;
		}
		return false;
	}
}
