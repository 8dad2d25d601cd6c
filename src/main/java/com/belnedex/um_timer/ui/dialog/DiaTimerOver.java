/*
 * Thin AlertDialog subclass whose protected constructors pass the context and optional theme
 * straight to AlertDialog.
 */
package com.belnedex.um_timer.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DiaTimerOver extends AlertDialog {

    protected DiaTimerOver(Context context) {
        super(context);
    }

    protected DiaTimerOver(Context context, int themeResId) {
        super(context, themeResId);
    }
}
