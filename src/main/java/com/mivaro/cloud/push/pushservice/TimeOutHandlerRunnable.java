package com.mivaro.cloud.push.pushservice;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

/**
 * 连接节点或等待服务器应答超时：按连接断开处理
 */
class TimeOutHandlerRunnable implements Runnable {
    private static final String TAG = "TimeOutHandlerRunnable";
    private final PushConnManager mPushConnManager;

    TimeOutHandlerRunnable(PushConnManager connManager) {
        mPushConnManager = connManager;
    }

    @Override
    public void run() {
        LogUtil.i(TAG, "等待服务器回应超时,断开连接...");
        mPushConnManager.handleException();
    }
}
