/*
 * Callback receiving a new time value as a long.
 */
package com.belnedex.common.ui.listener;

public interface TimeChangeListener {
    void onTimeChange(long time);
}
