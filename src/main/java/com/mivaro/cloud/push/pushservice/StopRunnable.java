package com.mivaro.cloud.push.pushservice;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

/**
 * 关闭PushService
 */
class StopRunnable implements Runnable {
    private static final String TAG = "StopRunnable";
    private final PushService mService;

    StopRunnable(PushService service) {
        mService = service;
    }

    @Override
    public void run() {
        LogUtil.d(TAG, "stop push service");
        mService.stopSelf();
    }
}
