/*
 * Declares a single no-argument onBack callback for implementers to fill in.
 */
package com.belnedex.fridge.suning.mainbar;

public interface MainBarBackListener {
    public void onBack();
}
