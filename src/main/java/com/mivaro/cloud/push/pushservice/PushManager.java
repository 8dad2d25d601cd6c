/*
 * Gives the app a static entry point to the push service. Most calls send a broadcast with the
 * "com.mivaro.cloud.push.pushservice.action.CALL" action, limited to this package, whose "method"
 * extra names the operation. start instead launches PushService directly with an explicit intent.
 * Settings such as the push switch, the custom device id and the local notification type are
 * stored through PreferenceUtil or PushSettings. Builder gathers the app key and flags, stores
 * them, starts the service and runs a background Bind thread that sends the register request.
 * setAppKey creates the one shared Builder, and resumePush reuses it, so resumePush does nothing
 * until setAppKey has been called.
 */
package com.mivaro.cloud.push.pushservice;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mivaro.cloud.push.common.net.NetworkConnManager;
import com.mivaro.cloud.push.pushservice.method.Bind;
import com.mivaro.cloud.push.pushservice.method.MethodMsg;
import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PushManager {

    private static final String TAG = PushManager.class.getSimpleName();

    /**
     * The shared Builder, created lazily by setAppKey under the class lock. It stays null until
     * then, and resumePush checks for that.
     */
    private static PushManager.Builder mBuild;

    /**
     * Uses the package name as the required process name, so the service starts only when this is
     * called from the process whose name equals the package name.
     */
    public static boolean start(Context context, boolean isDebug, boolean isEnv) {
        if (contextIsNull(context)) return false;
        return start(context, context.getPackageName(), isDebug, isEnv);
    }

    /**
     * 启动Push Service
     *
     * @param context 应用上下文
     */
    public static boolean start(Context context, String mainProcessName, boolean isDebug, boolean isEnv) {
        if (contextIsNull(context)) return false;
        //保证start一定在入口进程
        if (!TextUtils.isEmpty(mainProcessName)) {
            int pid = android.os.Process.myPid();
            if (!isMainProcessName(context, pid, mainProcessName)) {
                LogUtil.e("Need start in main process.");
                return false;
            }
        }

        Intent intent = new Intent(context, PushService.class);
        intent.setAction("com.mivaro.cloud.push.pushservice.action.START");
        intent.putExtra("debug_mode", isDebug);
        intent.putExtra("dev_mode", isEnv);
        intent.putExtra("method", "method_init_mode");
        // The switch is stored as true before startService runs, so it stays true even when
        // startService throws and this method returns false.
        PreferenceUtil.setPushSwitch(context, true);
        try {
            // On newer Android versions startService can throw, for example when the app is in the
            // background. Any exception is caught and turned into false.
            context.startService(intent);
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "PushManager.start startService exception: " + e);
            return false;
        }
    }

    /**
     * 检测当前设备是否是使用小米推送
     */
    public static boolean checkMiDevice(Context context) {
        if (contextIsNull(context)) return false;
        boolean flag = false;
        try {
            PackageManager pm = context.getPackageManager();
            String manufacturer = Build.BRAND;
            // BRAND is compared case-insensitively against a fixed brand string.
            if (TextUtils.equals("xiaomi".toLowerCase(), manufacturer.toLowerCase())) {
                // If the package is not installed, getPackageInfo throws NameNotFoundException.
                // The catch of Throwable below turns that into false.
                PackageInfo info = pm.getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES);
                // The vendor package must have versionCode 105 or higher. Any lower version leaves
                // flag false.
                if (info != null && info.versionCode >= 105) {
                    flag = true;
                }
            }
        } catch (Throwable e) {
            LogUtil.e("MiPushRegister checkDevice error=" + e);
        }
        LogUtil.d("MiPushRegister checkDevice flag=" + flag);
        return flag;
    }

    /**
     * 用于设置当前应用运行于何种环境下
     *
     * @param context 当前应用的context
     * @param isEnv   true 为测试，false为生产
     */
    public static void initChannelEnv(Context context, boolean isEnv) {
        if (contextIsNull(context)) return;
        LogUtil.d("初始化push-sdk 的环境(true:测试，false:生产)：" + isEnv);
        PushSettings.setChannelEnv(context, isEnv);
    }

    /**
     * 用于控制LOG信息的输出和debug模式
     *
     * @param context 当前应用的context
     * @param isDebug true 打印，false不打印
     */
    public static void initDebugMode(Context context, boolean isDebug) {
        if (contextIsNull(context)) return;
        LogUtil.d("初始化push-sdk 的debug模式(true:打印，false:不打印)：" + isDebug);
        PushSettings.enableDebugMode(context, isDebug);
    }

    /**
     * 初始化推送开关
     *
     * @param context 当前应用的context
     * @param isSwitch true 开启，false关闭
     */
    public static void initPushSwitch(Context context, boolean isSwitch) {
        if (contextIsNull(context)) return;
        PreferenceUtil.setPushSwitch(context, isSwitch);
    }

    /**
     * 设置自定义deviceId，可以是应用自己的硬件唯一id
     *
     * @param context  当前应用的context
     * @param deviceId 自定义deviceId
     */
    public static void setPushDefineDeviceId(Context context, String deviceId) {
        if (contextIsNull(context)) return;
        PreferenceUtil.putString(context,"push_self_device_id",deviceId);
    }

    /**
     * 获取自定义deviceId
     *
     * @param context  当前应用的context
     */
    public static String getPushDefinedDeviceId(Context context) {
        // Returns "" when nothing is stored. getDeviceID treats an empty value as unset and falls
        // back to hardware lookups. There is no null-context guard here.
        return PreferenceUtil.getString(context,"push_self_device_id","");
    }

    /**
     * @param context 当前应用的context
     * @param token   App 的 token
     * @param userId  游客 ID
     */
    public static void register(Context context, String token, String userId, String deviceId) {
        if (contextIsNull(context)) return;
        // Only this four-argument overload stores deviceId, under the same preference key that
        // getPushDefinedDeviceId reads, before broadcasting.
        setPushDefineDeviceId(context, deviceId);
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.CALL");
        // setPackage keeps the broadcast inside this app's own receivers.
        intent.setPackage(context.getPackageName());
        // An immutable PendingIntent wrapping an empty Intent with request code 0. Every call
        // passes the same request code and an equal intent, so the system returns a matching
        // PendingIntent each time.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("app_id", token);
        // A null or empty userId is sent as "", so the receiver never gets a null "user_id" extra.
        if (TextUtils.isEmpty(userId)) {
            intent.putExtra("user_id", "");
        } else {
            intent.putExtra("user_id", userId);
        }
        // The "method" extra is what tells the receiver which operation to perform. The
        // three-argument register and unregister differ only in this value.
        intent.putExtra("method", "method_register");
        context.sendBroadcast(intent);
    }

    /**
     * @param context 当前应用的context
     * @param token   App 的 token
     * @param userId  游客 ID
     */
    public static void register(Context context, String token, String userId) {
        if (contextIsNull(context)) return;
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.CALL");
        intent.setPackage(context.getPackageName());
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("app_id", token);
        if (TextUtils.isEmpty(userId)) {
            intent.putExtra("user_id", "");
        } else {
            intent.putExtra("user_id", userId);
        }
        intent.putExtra("method", "method_register");
        context.sendBroadcast(intent);
    }

    /**
     * @param context 当前应用的context
     * @param token   App 的 token
     * @param userId  游客 ID
     */
    public static void unregister(Context context, String token, String userId) {
        if (contextIsNull(context)) return;
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.CALL");
        intent.setPackage(context.getPackageName());
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("app_id", token);
        if (TextUtils.isEmpty(userId)) {
            intent.putExtra("user_id", "");
        } else {
            intent.putExtra("user_id", userId);
        }
        intent.putExtra("method", "method_unregister");
        context.sendBroadcast(intent);
    }

    public static void resumePush(Context context) {
        if (contextIsNull(context)) return;
        try {
            // Only acts once setAppKey has created the builder. It sets the switch back to true
            // and runs the full Builder.start again, which also starts a new register thread. The
            // NullPointerException that start throws for an empty key is caught here.
            if (mBuild != null) {
                mBuild.enableSwitch(true);
                mBuild.start(context);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public static void pausePush(Context context) {
        if (contextIsNull(context)) return;
        try {
            // Sends the stop command with a null token. stopSelfPushService also stores the push
            // switch as false.
            stopSelfPushService(context, null);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public static boolean getPushServiceSwitch(Context context) {
        if (contextIsNull(context)) return false;
        return PreferenceUtil.getPushSwitch(context.getApplicationContext());
    }

    public static void clearAllNotification(Context context) {
        if (contextIsNull(context)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll and cancel only affect notifications posted by this app.
        manager.cancelAll();
    }

    public static void clearNotification(Context context, int notifyId) {
        if (contextIsNull(context)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notifyId);
    }

    public static void setLocalNotificationType(Context context, int notificationType) {
        if (contextIsNull(context)) return;
        PreferenceUtil.setLocalNotiType(context, notificationType & ~0);
    }

    public static int getLocalNotificationType(Context context, int defaultNotificationType) {
        if (contextIsNull(context)) return defaultNotificationType;
        // A null context returns the caller's default instead of reading preferences.
        return PreferenceUtil.getLocalNotiType(context, defaultNotificationType);
    }

    public static void clearLocalNotificationType(Context context) {
        if (contextIsNull(context)) return;
        PreferenceUtil.clearLocalNotiType(context);
    }

    /**
     * Tries the sources in a fixed order: the stored custom id, a vendor dual-SIM telephony class,
     * a hidden dual-SIM TelephonyManager method, a multi-SIM system service, and plain
     * getDeviceId. If all of these give nothing, it returns ANDROID_ID, or on versions before M
     * the Wi-Fi hardware address. In each dual-SIM stage slot 0 wins over slot 1. Example: on a
     * single-SIM device that has none of the reflective classes or methods, stages one to three
     * all fail and leave flag true, so tm.getDeviceId() provides the result.
     */
    public static String getDeviceID(Context context) {
        //获取自定义deviceId
        String pushDefinedDeviceId = getPushDefinedDeviceId(context);
        if(!TextUtils.isEmpty(pushDefinedDeviceId)){
            return pushDefinedDeviceId;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";
        // flag is true when the last reflective probe could not run. Each later stage runs when
        // flag is true or deviceId is still empty.
        boolean flag = true;
        //MTK
        try {
            // Looks up an optional vendor telephony class by reflection. If it is absent,
            // ClassNotFoundException leaves flag true.
            Class<?> c = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            Method gemini = c.getMethod("getDefault");
            Object telephonyManagerObj = gemini.invoke(null);
            Method getDeviceIdGemini0 = c.getMethod("getDeviceId", int.class);
            String gDeviceId0 = (String) getDeviceIdGemini0.invoke(telephonyManagerObj, 0);
            String gDeviceId1 = (String) getDeviceIdGemini0.invoke(telephonyManagerObj, 1);
            if (!TextUtils.isEmpty(gDeviceId0)) {
                deviceId = gDeviceId0;
            } else if (!TextUtils.isEmpty(gDeviceId1)) {
                deviceId = gDeviceId1;
            }
            // Reached only when every reflective call succeeded, even if both slots returned
            // empty.
            flag = false;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        if (flag || TextUtils.isEmpty(deviceId)) {
            try {
                // This hidden method is usually absent. NoSuchMethodException then sets flag so
                // the multi-SIM stage runs.
                Method r = TelephonyManager.class.getDeclaredMethod(
                        "getDeviceIdGemini", new Class[]{int.class});
                String gDeviceId0 = (String) r.invoke(tm, new Object[]{Integer.valueOf(0)});
                String gDeviceId1 = (String) r.invoke(tm, new Object[]{Integer.valueOf(1)});
                if (!TextUtils.isEmpty(gDeviceId0)) {
                    deviceId = gDeviceId0;
                } else if (!TextUtils.isEmpty(gDeviceId1)) {
                    deviceId = gDeviceId1;
                }
            } catch (NoSuchMethodException e) {
                flag = true;
            } catch (IllegalAccessException e) {
                flag = true;
            } catch (InvocationTargetException e) {
                flag = true;
            }
        }
        //msim
        if (flag || TextUtils.isEmpty(deviceId)) {
            // flag is set true before the attempt, so any caught failure below leaves it true and
            // the plain single-SIM call still runs.
            flag = true;
            try {
                Method mMethod = Class.forName("android.telephony.MSimTelephonyManager").getMethod("getDeviceId", int.class);
                // If the "phone_msim" service is null, nothing is invoked, but flag is still
                // cleared. The single-SIM call then runs only because deviceId is still empty.
                Object mSubOb = context.getSystemService("phone_msim");
                if (mSubOb != null) {
                    String gDeviceId0 = (String) mMethod.invoke(mSubOb, 0);
                    String gDeviceId1 = (String) mMethod.invoke(mSubOb, 1);
                    if (!TextUtils.isEmpty(gDeviceId0)) {
                        deviceId = gDeviceId0;
                    } else if (!TextUtils.isEmpty(gDeviceId1)) {
                        deviceId = gDeviceId1;
                    }
                }
                flag = false;
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            //普通单卡
            if (flag || TextUtils.isEmpty(deviceId)) {
                try {
                    // Without phone-state permission, or on newer Android for ordinary apps, this
                    // throws SecurityException. That is turned into "" so the final fallback
                    // applies.
                    deviceId = tm.getDeviceId();
                } catch (SecurityException e) {
                    deviceId = "";
                }
            }
        }
        //未获取到IMEI或MEID时返回MAC地址（Android 6.0及以上返回ANDROID_ID）
        if (TextUtils.isEmpty(deviceId)) {
            // On API 23 and above this returns ANDROID_ID; below that it returns the Wi-Fi
            // connection info's hardware address. Neither fallback result is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
                    .getConnectionInfo().getMacAddress();
        }

        LogUtil.d("getDeviceID:"+deviceId);
        return deviceId;
    }

    public static void setDebugMode(Context context, String token, boolean isDebug) {
        if (contextIsNull(context)) return;
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.CALL");
        intent.setPackage(context.getPackageName());
        // Same immutable PendingIntent and package restriction as register. The debug flag travels
        // in the "debug_mode" extra.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("app_id", token);
        intent.putExtra("debug_mode", isDebug);
        intent.putExtra("method", "method_set_debug_mode");
        context.sendBroadcast(intent);

    }

    /**
     * 停止Push Service
     *
     * @param context 上下文对象
     */
    public static void stopSelfPushService(Context context, String token) {
        if (contextIsNull(context)) return;
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.CALL");
        intent.setPackage(context.getPackageName());
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("app_id", token);
        intent.putExtra("method", "method_stop_self");
        intent.putExtra("package_name", context.getPackageName());
        // The switch is stored as false before the broadcast, so getPushServiceSwitch reports off
        // straight away, whatever the receiver then does.
        PreferenceUtil.setPushSwitch(context, false);
        context.sendBroadcast(intent);
    }

    /**
     * 合并tag列表
     */
    private static String merge(List<String> tags) {
        // A null or empty list returns null, not "[]".
        if (tags == null || tags.size() == 0) {
            LogUtil.w(TAG, "No tags specified, do nothing.");
            return null;
        }
        // Builds a JSON-style array by adding a quoted tag and a comma for each entry, then
        // dropping the last comma. Example: ["a","b"] gives "[\"a\"," then "[\"a\",\"b\",", which
        // is trimmed and closed to ["a","b"].
        String mergedTags = "[";
        for (String tag : tags) {
            mergedTags += "\"" + tag;
            mergedTags += "\",";
        }
        mergedTags = mergedTags.substring(0, mergedTags.length() - 1);
        mergedTags += "]";

        return mergedTags;
    }

    /**
     * 检查指定进程id是否是主进程
     *
     * @param context     应用上下文
     * @param pid         进程id
     * @param mainProName 主进程名字
     * @return 是否为主进程
     */
    public static boolean isMainProcessName(Context context, int pid, String mainProName) {
        // Returns false for a null context or name, for a null process list, and when no running
        // process has this pid.
        if (context != null && mainProName != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> proInfos = am.getRunningAppProcesses();
            if (proInfos == null) {
                return false;
            } else {
                for (ActivityManager.RunningAppProcessInfo proInfo : proInfos) {
                    if (proInfo.pid == pid) {
                        // The first process whose pid matches decides the result by exact name
                        // equality.
                        return mainProName.equals(proInfo.processName);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true, and logs an error, when the context is null. Every public entry point that
     * calls it then returns early.
     */
    private static boolean contextIsNull(Context context) {
        boolean result;
        if (context == null) {
            result = true;
            LogUtil.e(TAG, "Context is null!");
        } else {
            result = false;
        }
        return result;
    }

    public static Builder setAppKey(String appKey) {
        // Only the creation is synchronized. The key is set outside the lock on the shared
        // builder, so a later call replaces the key that an earlier call set.
        synchronized (PushManager.class) {
            if (mBuild == null) {
                mBuild = new PushManager.Builder();
            }
        }
        return mBuild.setAppKey(appKey);
    }

    public static boolean canWriteSettings(Context context) {
        if (context == null) return false;
        try {
            // Tests for permission by actually writing a value into system settings. On success
            // the value stays written. Without permission, putString throws a SecurityException,
            // which is caught and gives false.
            Settings.System.putString(context.getContentResolver(),
                    "com.mivaro.cloud.push.pushservice.PushSettings.sdk_version", "v1.2.0-smarthome");
            return true;
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
    }

    /**
     * Holds the configuration until start. By default the switch is on, debug is off, the
     * environment flag is off and all ids are "".
     */
    public static class Builder {

        private Context context;

        private boolean isDebug = false;
        private boolean isSwitch = true;
        /**
         * Passed both to initChannelEnv and as the environment flag of start. According to
         * initChannelEnv, true means test and false means production.
         */
        private boolean isSit = false;

        private String snAppId = "";
        private String miAppId = "";
        private String deviceId = "";
        private String miAppCode = "";

        private boolean isUseMiPush = false;

        public Builder setAppKey(String appKey) {
            this.snAppId = appKey;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public String getAppKey(){
            return snAppId;
        }

        public Builder enableSwitch(boolean s) {
            this.isSwitch = s;
            return this;
        }

        public Builder enableDebugMode(boolean d) {
            this.isDebug = d;
            return this;
        }

        public Builder enableEnv(boolean e) {
            this.isSit = e;
            return this;
        }

        public void start(final Context c){
            // Keeps the application context, so the settings calls and the Bind thread do not hold
            // on to the caller's context.
            context = c.getApplicationContext();

            // An empty key throws before any setting is stored or any service is started.
            if (TextUtils.isEmpty(snAppId)) {
                throw new NullPointerException("Appkey must be set, firstly");
            }

            //初始化开关
            PushManager.initPushSwitch(context, isSwitch);
            //初始化环境
            PushManager.initChannelEnv(context, isSit);
            //初始化debug模式
            PushManager.initDebugMode(context, isDebug);
            //设置取消息的deviceid
            PushManager.setPushDefineDeviceId(context, deviceId);

            if (isSwitch) {
                //启动服务
                PushManager.start(context, null, isDebug, isSit);
            }

            // 启动绑定线程
            if (isSwitch || isUseMiPush) {

                MethodMsg m = new MethodMsg();
                m.mAppId = snAppId;
                m.mMethod = "method_register";
                m.mPackageName = context.getPackageName();

                // Overrides processRequest so the register request is sent only when the network
                // is connected. Without a connection it reports RESULT_NETWORK_ERROR and returns.
                // The result of sendRequest is only logged.
                Bind b = new Bind(m, context, "SUNING", "") {
                    @Override
                    protected void processRequest() {

                        if (!NetworkConnManager.isNetworkConnected(mContext)) {
                            LogUtil.e(PushManager.TAG, "Network is not connected");
                            reportResult(PushConstants.RESULT_NETWORK_ERROR);//network is not connected when bind
                            return;
                        }

                        boolean result = sendRequest();
                        LogUtil.i(PushManager.TAG, "send request result is " + result);
                    }
                };
                // Each call to start, including each resumePush, starts a new thread.
                new Thread(b).start();
            }
        }
    }


}
