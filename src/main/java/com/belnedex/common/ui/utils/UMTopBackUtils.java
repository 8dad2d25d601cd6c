/*
 * Starts or stops UMTopBackService through the application instance, so callers need no Context;
 * hiding stops the service however many times it was started.
 */
package com.belnedex.common.ui.utils;

import android.content.Intent;

import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.services.UMTopBackService;

public class UMTopBackUtils {
    public static void showTopBackButton() {
        Intent intent = new Intent(UMApplication.getInstance(), UMTopBackService.class);
        UMApplication.getInstance().startService(intent);
    }

    public static void hideTopBackButton() {
        Intent intent = new Intent(UMApplication.getInstance(), UMTopBackService.class);
        UMApplication.getInstance().stopService(intent);
    }
}
