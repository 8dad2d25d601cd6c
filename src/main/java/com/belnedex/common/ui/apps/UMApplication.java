/*
 * Base Application that sets up shared services once per process and tracks which activity is on
 * top. In the main process, onCreate sets up the kernel with the subclass's device info, crash
 * reporting, speech output and statistics. It then registers activity lifecycle callbacks and a
 * permission-guarded receiver. In any process whose name differs from the package name, onCreate
 * stops after a plain kernel init, so neither the callbacks nor the receiver are registered there.
 * The resume and pause callbacks keep the foreground counter and top-activity reference that
 * isAppForeground, isActivityTop and the receiver read. Subclasses must supply brand, model,
 * device type and the remote-control address; the other hooks default to empty or null.
 */
package com.belnedex.common.ui.apps;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.belnedex.common.crash.CrashReporter;
import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.ui.utils.UMTopBackUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.voice.IFlyTTS;
import com.belnedex.common.voice.TTSManager;
import com.belnedex.kernel.UmDeviceConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.model.statistics.logic.UMStatistics;

/**
 * 基本Application
 *
 */
public abstract class UMApplication extends Application {
    protected final static String TAG = UMApplication.class.getSimpleName();
    private final static int REMOTE_PORT = 8001;
    private final static String REMOTE_PERIOD_TIME = "0";
    /**
     * Set in onCreate; getInstance returns it cast to whatever subtype the caller asks for, so
     * asking for the wrong subclass fails with ClassCastException where the result is assigned,
     * not inside getInstance.
     */
    protected static UMApplication mInstance;
    protected MediaPlayerIml mMediaPlayerIml;
    private boolean m_isLauncher = false;
    private String mVersionName;
    private int mVersionCode;
    private String mDeviceCode;
    private long mRunTime;
    /**
     * Incremented on every resume and decremented on every pause; isAppForeground reads only its
     * lowest bit.
     */
    private long mActivityStatsCounter = 0;

    /**
     * @return UMApplication
     */
    @SuppressWarnings("unchecked")
    public static <T extends UMApplication> T getInstance() {
        return (T) mInstance;
    }

    /**
     * Handles an open/close request for one of this app's activities. It ignores any intent with
     * another action, any intent arriving while the app is not in the foreground, and any intent
     * whose packageName extra is not this package.
     */
    private BroadcastReceiver mActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(APP_MSG_ACTIVITY_ACTION)) {
                return;
            }

            if (!getInstance().isAppForeground()) {
                return;
            }

            if (!StringUtils.equals(intent.getStringExtra("packageName"), getPackageName())) {
                return;
            }

            {//打开和关闭activity

                // The top activity or its intent action can be null here; any exception is caught
                // and printed, so a bad request is dropped instead of crashing the receiver.
                try {
                    String action = intent.getStringExtra("action");
                    if (StringUtils.equals(intent.getStringExtra("operation"), "open")) {
                        // The action extra is used as an implicit intent action, started from the
                        // current top activity.
                        getInstance().getTopActivity().startActivity(new Intent(action));
                    } else if (StringUtils.equals(intent.getStringExtra("operation"), "close")) {
                        // Only the top activity is ever closed, and only when its own launch
                        // intent carries the requested action; an activity lower in the stack is
                        // left alone.
                        if (getInstance().getTopActivity().getIntent().getAction().equals(action)) {
                            getInstance().getTopActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Holds the most recently resumed activity; nothing here clears it on pause or destroy, so it
     * can point at an activity that is no longer visible.
     */
    Activity mTopActivity;
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks
            = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.d(activity.getClass().getName(), "onCreated");
            UMApplication.this.onActivityCreated(activity, bundle);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.d(activity.getClass().getSimpleName(), "onStarted");
            UMApplication.this.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d(activity.getClass().getSimpleName(), "onResumed");

            // With one activity, resume makes the counter 1 (foreground) and pause makes it 0.
            // When activity A opens B, A pauses (0) and then B resumes (1), so the app still
            // counts as foreground.
            mActivityStatsCounter++;

            UMApplication.this.mTopActivity = activity;
            // Runs on every resume, so each activity is forced into fullscreen without the system
            // back key or top back button, whatever it set up itself.
            hideNavibar(activity);
            SystemUtils.setBackKeyVisibility(getInstance(), false);
            UMTopBackUtils.hideTopBackButton();

            UMStatistics.getInstance().onResume(activity);
            UMApplication.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d(activity.getClass().getSimpleName(), "onPaused");

            mActivityStatsCounter--;

            UMStatistics.getInstance().onPause(activity);
            UMApplication.this.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d(activity.getClass().getSimpleName(), "onStopped");
            UMApplication.this.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            UMApplication.this.onActivitySaveInstanceState(activity, bundle);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d(activity.getClass().getSimpleName(), "onDestroy");
            UMApplication.this.onActivityDestroyed(activity);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = SystemUtils.getProcessName(this);
        Log.d(TAG, "onCreate, " + processName);

        // Assigned before anything else so that code called during init can use getInstance.
        mInstance = this;
        mRunTime = System.currentTimeMillis();

        if (null == mMediaPlayerIml) {
            mMediaPlayerIml = new MediaPlayerIml();
        }

        SystemUtils.init(this);
        CrashReporter.getInstance().init();

        // Computed before the remote-service branch, so isLauncher is valid in every process.
        m_isLauncher = SystemUtils.isLauncherPackageName(this, getPackageName());

        if (isRemoteService()) {//远程控制服务
            UmKernel.getInstance().init(this);
            Log.d(TAG, "exit onCreate, Remote service : " + processName);
            return;
        }

        // The anonymous config calls the abstract getters, so subclasses must be able to return
        // brand, model and device type during onCreate.
        UmKernel.getInstance().init(this, m_isLauncher, new UmDeviceConfig() {
            @Override
            public String getBrand() {
                return UMApplication.this.getBrand();
            }

            @Override
            public String getModel() {
                return UMApplication.this.getModel();
            }

            @Override
            public String getDeviceType() {
                return UMApplication.this.getDeviceType();
            }
        });

        // Clears the speech engine's disk data before TTSManager creates the engine.
        SystemUtils.DiskClean("ifly");
        // 语音播报用讯飞
        TTSManager.createInstance(IFlyTTS.class);

        // 统计：友盟（appKey、渠道取自manifest的meta-data）和自有统计上传
        UMStatistics.getInstance().init(this, SystemUtils.getAppMeta(this, "UMENG_APPKEY"), SystemUtils.getChannelName());
        // Registered only after the kernel and statistics are ready, because the resume and pause
        // callbacks call UMStatistics.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        IntentFilter activityIntentFilter = new IntentFilter();
        activityIntentFilter.addAction(APP_MSG_ACTIVITY_ACTION);
        // A null scheduler means onReceive runs on the main thread; only senders holding
        // APP_BROADCAST_PERMISSION can deliver this action.
        registerReceiver(mActivityReceiver, activityIntentFilter, APP_BROADCAST_PERMISSION, null);
    }

    @Override
    public void onTerminate() {
        Log.d(TAG, "onTerminate");
        // Tears down in roughly the reverse order of onCreate, with the receiver and callbacks
        // removed first so no events reach released components.
        unregisterReceiver(mActivityReceiver);
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);

        UmKernel.getInstance().release();
        CrashReporter.getInstance().release();

        super.onTerminate();
    }

    /**
     * @return 是否是远程服务
     */
    public boolean isRemoteService() {
        // Any process whose name differs from the package name counts as remote. For example, a
        // process named with a ":service" suffix returns true.
        String processName = SystemUtils.getProcessName(this);
        if (!processName.equals(getPackageName())) {
            Log.d(TAG, "exit onCreate, Remote service : " + processName);
            return true;
        }
        return false;
    }

    /**
     * @return APP正在前台
     * @brief 是否正在前台运行
     */
    public boolean isAppForeground() {
        // Foreground means the counter is odd: 1 after a resume, 0 after the matching pause. Two
        // resumes without a pause in between would give 2 and read as background.
        return (mActivityStatsCounter & 0x1) == 0x1;
    }

    public Activity getTopActivity() {
        return mTopActivity;
    }

    /**
     * 判断此intent是否注册了当前的activity
     *
     * @param intent
     * @return true, 是真的注册了
     */
    public boolean isActivityTop(Intent intent) {
        try {
            if (isAppForeground()) {
                // A null top activity, a null action or any other Throwable falls through to
                // false.
                return getTopActivity().getIntent().getAction().equals(intent.getAction());
            }
        } catch (Throwable e) {

        }

        return false;
    }

    public synchronized MediaPlayerIml getMediaPlayerIml() {
        return mMediaPlayerIml;
    }

    public boolean isLauncher() {
        return m_isLauncher;
    }

    /**
     * @return 远控服务器地址
     */
    public abstract String getRemoteCtrlServiceAddress();

    /**
     * @return 远控服务器端口
     */
    public int getRemoteCtrlServicePort() {
        return REMOTE_PORT;
    }

    /**
     * @return 远控周期上报数据时间间隔
     */
    public String getRemotePeriodTime() {
        return REMOTE_PERIOD_TIME;
    }

    /**
     * @return 本地应用包名
     */
    public String[] getLocalAppPackage() {
        // Callers must handle null, which is the default when a subclass does not override this.
        return null;
    }

    /**
     * @return 第三方应用包名
     */
    public String[] getThirdAppPackage() {
        return null;
    }

    /**
     * 闪退
     */
    public void onCrash() {

    }

    public String getDeviceCode() {
        // Lazily caches the MAC address. An empty result is not cached, so the next call queries
        // again.
        if (TextUtils.isEmpty(mDeviceCode)) {
            mDeviceCode = SystemUtils.getMac(this);
        }

        return mDeviceCode;
    }

    public abstract String getBrand();

    public abstract String getModel();

    public abstract String getDeviceType();

    public String getAdBrand() {
        return getBrand();
    }

    public String getAdModel() {
        return getModel();
    }

    public String getDeviceSN() {
        return "";
    }

    /**
     * 获取Application启动到现在运行的时间，以秒为单位
     */
    public long getAppRunTime() {
        // Integer division truncates. For example, 2500 ms since onCreate gives 2 seconds.
        return (System.currentTimeMillis() - mRunTime) / 1000;
    }

    /**
     * 获取缓存路径
     */
    public String getDownloadCache() {
        // Frees space in up to three stages, checking free external storage against 150 after
        // each: first a general clean, then the subclass's appDiskClean, then the sdcard data
        // clean. The external storage root is returned even when storage is not mounted.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            if (SystemUtils.getFreeExternalStorageSize() < 150) {
                SystemUtils.DiskClean("all");
                if (SystemUtils.getFreeExternalStorageSize() < 150) {
                    appDiskClean();
                    if (SystemUtils.getFreeExternalStorageSize() < 150) {
                        SystemUtils.DiskClean("externel.data.sdcard");
                    }
                }
            }
        }

        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The key is ignored; every caller gets the same path.
     */
    public String getDownloadCache(String key) {
        return getDownloadCache();
    }

    public String getVersionName() {
        if (TextUtils.isEmpty(mVersionName)) {
            mVersionName = SystemUtils.getVersionName(this);
        }
        return mVersionName;
    }

    public int getVersionCode() {
        // Zero means not yet loaded, so an app whose real version code is 0 queries again on every
        // call.
        if (mVersionCode == 0) {
            mVersionCode = SystemUtils.getVersionCode(this);
        }
        return mVersionCode;
    }

    public void onLowMemory() {
        super.onLowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Empty hook that getDownloadCache calls as its second cleaning stage when space is still
     * below the threshold.
     */
    public void appDiskClean() {

    }

    public void preLoadApk() {

    }

    //隐藏虚拟按键和状态栏的方法
    public void hideNavibar(Activity activity) {
        // The window gets the fullscreen flag on every call. The system UI flags are set only when
        // the hide-navigation bit is currently clear, which avoids resetting visibility that is
        // already in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    /////////////////////////////////////////
    // Activity info broadcas and receiver
    public static final String APP_MSG_ACTIVITY_ACTION = "com.belnedex.application.activity.action";
    // 应用内部广播的发送方须持有的签名级权限（manifest中声明），其他应用发不进来
    public static final String APP_BROADCAST_PERMISSION = "com.belnedex.permission.APP_BROADCAST";

    /**
     * The following hooks receive each lifecycle event after the base class has logged it and done
     * its own tracking; subclasses override only what they need.
     */
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityStarted(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityPaused() {

    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Defaults to an opaque background; subclasses override this to report a translucent one.
     */
    public boolean isTranslucentBackground() {
        return false;
    }
}
