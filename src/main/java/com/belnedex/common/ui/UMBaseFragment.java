package com.belnedex.common.ui;

import android.app.Fragment;

import com.belnedex.common.ui.dialog.LoadProgress;

/**
 * Base of the app's fragments (the home pages and the stacked fragments).
 */
public abstract class UMBaseFragment extends Fragment {

    public void showLoadProgress() {
        // Shown only when not already showing, so repeated calls do not stack.
        if (!LoadProgress.get().getDialog(getActivity()).isShowing()) {
            LoadProgress.get().getDialog(getActivity()).show();
        }
    }

    public void dismissLoadProgress() {
        LoadProgress.get().dismissDialog(getActivity());
    }
}
