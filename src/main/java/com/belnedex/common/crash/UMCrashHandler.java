/*
 * Catches uncaught exceptions from any thread once init has run. It logs the stack trace and, in
 * the app's main process, releases the wake lock and audio and stores a bumped crash counter and
 * the crash time. It then notifies the application and kills the process.
 */
package com.belnedex.common.crash;

import android.util.Log;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.AudioUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.TimeUtils;

/**
 * 崩溃信息捕获处理类
 */
public class UMCrashHandler implements Thread.UncaughtExceptionHandler {

    private final String TAG = "UMCrashHandler";

    /** 默认异常处理器 **/
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /** 唯一实例对象 **/
    private static UMCrashHandler INSTANCE = new UMCrashHandler();

    public UMCrashHandler() {
    }

    /** 获取handler**/
    public static synchronized UMCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        Log.i(TAG, "----->init");
        // The previous default handler is kept before this one replaces it, but uncaughtException
        // never forwards to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.i(TAG, "----->uncaughtException: exit " + UMApplication.getInstance().getPackageName());
        e.printStackTrace();

        try {
            String currentProcName = SystemUtils.getProcessName(UMApplication.getInstance());
            // Cleanup and crash bookkeeping run only when the process name equals the package
            // name, so secondary processes skip them but still call onCrash.
            if (currentProcName.equals(UMApplication.getInstance().getPackageName())) {
                SystemUtils.releaseWakeLock();
                AudioUtils.getInstance().release();
                UMConfigStorage.setConfigValue("CrashCounter", UMConfigStorage.getConfigIntValue("CrashCounter") + 1);
                UMConfigStorage.setConfigValue("CrashTime", TimeUtils.getCurDataTime());
            }
            UMApplication.getInstance().onCrash();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void saveCrash(){
    }
}
