package com.belnedex.um_timer.ui.view.wheelview;

import android.view.View;

/**
 * Called whenever the wheel's current item changes, while scrolling too, with the adapter values
 * of the old and the new item.
 */
public interface OnWheelChangedListener {
    void onChanged(View wheel, int oldValue, int newValue);
}
