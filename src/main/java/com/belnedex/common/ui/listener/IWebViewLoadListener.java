/*
 * Callback reporting a WebView load failure with its code, description and URL.
 */
package com.belnedex.common.ui.listener;

import android.webkit.WebView;

public interface IWebViewLoadListener {
    void onLoadError(WebView view, int errorCode, String description, String failingUrl);
}
