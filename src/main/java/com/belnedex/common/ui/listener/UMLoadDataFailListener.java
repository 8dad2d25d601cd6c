/*
 * Callback separating a load that failed from one that returned nothing.
 */
package com.belnedex.common.ui.listener;

public interface UMLoadDataFailListener {
    void onLoadError(Object err);
    void onLoadEmpty(Object note);
}
