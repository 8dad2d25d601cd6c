package com.mivaro.cloud.push.pushservice;

import android.content.Context;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

public class PushSdkCrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static PushSdkCrashExceptionHandler mCrashHandler = new PushSdkCrashExceptionHandler();
    private Context mContext;

    private PushSdkCrashExceptionHandler() {
    }

    public synchronized static PushSdkCrashExceptionHandler getInstance() {
        if (mCrashHandler != null) {
            return mCrashHandler;
        } else {
            mCrashHandler = new PushSdkCrashExceptionHandler();
            return mCrashHandler;
        }
    }

    public void init(Context ctx) {
        mContext = ctx;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        LogUtil.e("PushSdkCrashExceptionHandler", "Push Service uncaughtException",e);//当发生java crash时, 记录stacktrace信息
        try {
            Thread.sleep(3000);
        } catch (InterruptedException exception) {
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
