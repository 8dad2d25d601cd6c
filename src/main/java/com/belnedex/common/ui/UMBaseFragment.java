package com.belnedex.common.ui;

import android.app.Fragment;

/**
 * Base of the app's fragments (the home pages and the stacked fragments).
 */
public abstract class UMBaseFragment extends Fragment {
}
