package com.belnedex.common.ui;

import com.belnedex.common.fragment.UmFragmentMng;

/**
 * Activity that hosts UMActivityFragment pages: it owns the fragment stack (UmFragmentMng over its
 * FragmentManager) through which the fragments start and finish one another.
 */
public abstract class UMFragmentActivity extends UMBaseActivity {
    private UmFragmentMng mUmFragmentMng;

    public UmFragmentMng getUmFragmentMng() {
        if (mUmFragmentMng == null) {
            mUmFragmentMng = new UmFragmentMng(getFragmentManager());
        }
        return mUmFragmentMng;
    }

    /**
     * Called after a fragment start or finish with the fragment now on top of the stack (null when
     * the stack is empty).
     */
    public void onTopFragmentChanged(UMActivityFragment fragment) {
    }
}
