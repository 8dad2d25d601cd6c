/*
 * Progress callback giving the current position and the total count.
 */
package com.belnedex.common.ui.listener;

public interface UMLoadingDataListener {
    void onLoadingData(int position, int total);
}
