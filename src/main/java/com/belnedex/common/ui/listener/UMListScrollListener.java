/*
 * Callback receiving the new vertical scroll offset of a list.
 */
package com.belnedex.common.ui.listener;

public interface UMListScrollListener {
    void onScrollChanged(int scrollY);
}
