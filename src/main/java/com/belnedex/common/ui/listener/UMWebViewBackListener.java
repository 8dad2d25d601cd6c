/*
 * Callbacks for stepping back in a web view or finishing it.
 */
package com.belnedex.common.ui.listener;

public interface UMWebViewBackListener {
    void webBack();
    void webFinish();
}
