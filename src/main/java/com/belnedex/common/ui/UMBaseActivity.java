package com.belnedex.common.ui;

import android.app.Activity;

import com.belnedex.common.ui.dialog.LoadProgress;

/**
 * Base of the app's activities: the shared loading dialog, one per activity.
 */
public abstract class UMBaseActivity extends Activity {

    /** Log tag of the subclass (its simple name). */
    protected final String TAG = getClass().getSimpleName();

    public void showLoadProgress() {
        // Shown only when not already showing, so repeated calls do not stack.
        if (!LoadProgress.get().getDialog(this).isShowing()) {
            LoadProgress.get().getDialog(this).show();
        }
    }

    /** The same dialog with a tip text (e.g. "订单提交中"). */
    public void showLoadProgress(String tip) {
        LoadProgress.get().getDialog(this).setLoadingTip(tip);
        showLoadProgress();
    }

    public void dismissLoadProgress() {
        LoadProgress.get().dismissDialog(this);
    }
}
