package com.mivaro.cloud.push.pushservice;

import android.os.Build;

public final class PushConfig {

    public static String getServer() {
        return PushSettings.getChannelEnv() ? "http://pnspre.push-service.example/dc" : "http://pns.push-service.example/dc";
    }

    public static boolean isKitKatOrLater() {
        if (Build.VERSION.SDK_INT > 18) {
            return true;
        } else {
            return false;
        }
    }

    public static String getLocalSockName() {
        return "com.mivaro.push.smarthome.pushservice.address";
    }

}
