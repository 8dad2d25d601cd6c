/*
 * Lazily creates one shared instance whose init installs UMCrashHandler as the default handler for
 * uncaught exceptions.
 */
package com.belnedex.common.crash;

/**
 * 应用紧急错误分发管理器
 *
 */
public class CrashReporter {
    /** 实例对象 **/
    public static CrashReporter mInstance;

    /** 获取实例对象 **/
    public static CrashReporter getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (mInstance == null) {
            mInstance = new CrashReporter();
        }
        return mInstance;
    }

    /**
     * 初始化
     **/
    public void init() {
        /** 异常处理 **/
        UMCrashHandler.getInstance().init();
    }


    /**
     * 报告程序错误
     **/
    public void report() {

    }

    /**
     * 注销
     */
    public void release() {

    }
}
