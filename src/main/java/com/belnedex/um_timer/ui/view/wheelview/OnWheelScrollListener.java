package com.belnedex.um_timer.ui.view.wheelview;

import android.view.View;

/**
 * Called when a drag of the wheel starts, and when the wheel has come to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(View wheel);

    void onScrollingFinished(View wheel);
}
