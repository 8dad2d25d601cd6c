/*
 * Supplies fixed push settings: the server URL, an SDK-level check and the local socket name.
 */
package com.mivaro.cloud.push.pushservice;

import android.os.Build;

public final class PushConfig {

    /**
     * The setting "belnedex.push.server" (a system property), when set, points the push client
     * away from the vendor's server, e.g. at the stand-in on this machine: http://127.0.0.1:port/dc
     */
    public static final String SETTING_PUSH_SERVER = "belnedex.push.server";

    public static String getServer() {
        // A value in the system property wins; otherwise PushSettings.getChannelEnv() picks the
        // pnspre host when true and the pns host when false.
        return System.getProperty(SETTING_PUSH_SERVER, PushSettings.getChannelEnv() ? "http://pnspre.push-service.example/dc" : "http://pns.push-service.example/dc");
    }

    public static boolean isKitKatOrLater() {
        // SDK level 19 and above, the KitKat range, passes.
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
