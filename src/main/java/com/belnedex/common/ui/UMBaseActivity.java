package com.belnedex.common.ui;

import android.app.Activity;

import com.belnedex.common.ui.dialog.LoadProgress;

/**
 * Base of the app's activities: the shared loading dialog, one per activity.
 */
public abstract class UMBaseActivity extends Activity {

    public void showLoadProgress() {
        // Shown only when not already showing, so repeated calls do not stack.
        if (!LoadProgress.get().getDialog(this).isShowing()) {
            LoadProgress.get().getDialog(this).show();
        }
    }

    public void dismissLoadProgress() {
        LoadProgress.get().dismissDialog(this);
    }
}
