/*
 * Acts as a process-wide handler for uncaught exceptions. It logs the stack trace, then hands the
 * exception to the handler that was installed before it. If there was none, it waits three seconds
 * and kills the process. init must run before it takes effect; PushService.onCreate calls it.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Context;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

public class PushSdkCrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly, so getInstance returns this one instance.
     */
    private static PushSdkCrashExceptionHandler mCrashHandler = new PushSdkCrashExceptionHandler();
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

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
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // If init runs more than once, the current default is already this handler. Not saving it
        // as the previous handler stops uncaughtException from calling itself without end.
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        LogUtil.e("PushSdkCrashExceptionHandler", "Push Service uncaughtException",e);//当发生java crash时, 记录stacktrace信息
        // When a previous handler exists, it alone decides what happens next, and this method
        // returns without killing the process.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, e);
            return;
        }
        try {
            // The three-second pause before killing the process gives the log write time to
            // finish. An interrupt cuts the pause short but does not stop the kill.
            Thread.sleep(3000);
        } catch (InterruptedException exception) {
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
