/*
 * Implements the push Service that PushManager.start launches. It has no binder and hands each
 * start command to the singleton PushServiceImpl. onCreate installs the crash handler, records the
 * application context in PushSettings and initializes the implementation. A failed init or a
 * failed command stops the service at once through StopRunnable. The service is sticky, so the
 * system restarts it after it is killed.
 */
package com.mivaro.cloud.push.pushservice;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

public class PushService extends Service {

    private static String TAG = PushService.class.getSimpleName();
    /**
     * Created when the field is set up; the service is created on the main thread, so the Handler
     * uses the main looper. It is only used to post StopRunnable with a delay.
     */
    private Handler mHandler = new Handler();
    private Runnable mStopRunnable = new StopRunnable(this);


    private PushServiceImpl mServiceImpl;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 异常捕获
        PushSdkCrashExceptionHandler exHandler = PushSdkCrashExceptionHandler
                .getInstance();
        exHandler.init(getApplicationContext());

        PushSettings.setContext(getApplicationContext());

        LogUtil.d(TAG, "在" + getPackageName() + " 应用中启动了push service...");

        mServiceImpl = PushServiceImpl.getInstance(this);

        boolean savedPushSwitchFlag = PreferenceUtil
                .getPushSwitch(getApplicationContext());
        LogUtil.d(TAG, "onCreate ... savedPushSwitchFlag = " + savedPushSwitchFlag);

        // If initialization fails, the stop is run at once instead of being posted with a delay.
        boolean isInit = mServiceImpl.initPushServiceImpl();
        if (!isInit) {//如果初始化本地失败
            stop(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent == null) {
            LogUtil.i(TAG, "[onStartCommand] 收到intent 为空...,flags:" + flags + " startId:" + startId);
        }

        boolean savedPushSwitchFlag = PreferenceUtil.getPushSwitch(getApplicationContext());
        LogUtil.d(TAG, "onStartCommand ... savedPushSwitchFlag = " + savedPushSwitchFlag);
        // Removes any delayed stop that is still waiting, so a new command is not cut off by an
        // earlier stop(false).
        mHandler.removeCallbacks(mStopRunnable);

        // intent may be null when the system restarts this sticky service, and it is passed to
        // handleIntent as it is.
        boolean isSuccess = this.mServiceImpl.handleIntent(intent);
        if (!isSuccess) {//如果处理失败，则关闭service
            stop(true);
        }
        // START_STICKY makes the system recreate the service after it is killed, usually with a
        // null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy");
        // Lets the implementation release what it holds when the service ends.
        mServiceImpl.destory();
    }

    /**
     * 停止Service.
     *
     * @param immediate true:停止service，false:通过handler去停
     */
    private void stop(boolean immediate) {
        LogUtil.d(TAG, "开始关闭service:" + immediate);
        // true runs StopRunnable on the calling thread. false replaces any waiting stop with a
        // single one posted 1000 ms later.
        if (immediate) {
            mStopRunnable.run();
        } else {
            mHandler.removeCallbacks(mStopRunnable);
            mHandler.postDelayed(mStopRunnable, 1000);
        }
    }


}
