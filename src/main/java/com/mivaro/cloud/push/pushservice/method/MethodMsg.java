package com.mivaro.cloud.push.pushservice.method;

import android.app.PendingIntent;
import android.content.Intent;

/**
 * 应用的一次请求（注册、注销、标签）：应用ID、方法、应用包名和用户ID
 */
public class MethodMsg {
    public String mAppId;
    public String mMethod;
    public String mPackageName;
    public String mUserId;

    public MethodMsg() {
    }

    /**
     * 读取PushManager放入ACTION_CALL的参数，包名取自其中"app"的PendingIntent
     */
    public MethodMsg(Intent intent) {
        mAppId = intent.getStringExtra("app_id");
        mMethod = intent.getStringExtra("method");
        mUserId = intent.getStringExtra("user_id");
        PendingIntent app = intent.getParcelableExtra("app");
        if (app != null) {
            mPackageName = app.getCreatorPackage();
        }
    }
}
