/*
 * Shows an AlertDialog built on the application context, with its window typed as a system alert
 * so it does not need an activity window to display.
 */
package com.belnedex.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

public class AppUpdateTipDialog extends AlertDialog {

    public AppUpdateTipDialog(Context context) {
        super(context.getApplicationContext());
        init();
    }

    public AppUpdateTipDialog(Context context, int theme) {
        super(context.getApplicationContext(), theme);
        init();
    }

    private void init(){
        // Runs in both constructors, before any show call, so every instance gets the system-alert
        // window type.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }

}
