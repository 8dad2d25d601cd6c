/*
 * Video view that plays URLs through a shared local HTTP proxy cache. The proxy server is created
 * lazily from the application context by each method that needs it. release shuts the shared
 * server down before the base view releases.
 */
package com.belnedex.videoview.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import com.belnedex.http.proxy.HttpProxyCache;

public class IjkCacheVideoView extends IjkVideoView {

    public IjkCacheVideoView(Context context) {
        super(context);
    }

    public IjkCacheVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkCacheVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isCached(String url){
        if (HttpProxyCache.getProxyServer() == null) {
            HttpProxyCache.createProxyServer(getContext().getApplicationContext());
        }
        return HttpProxyCache.getProxyServer().isCached(url);
    }

    public String getCachedUrl(String url){
        if (HttpProxyCache.getProxyServer() == null) {
            HttpProxyCache.createProxyServer(getContext().getApplicationContext());
        }
        String proxyUrl = HttpProxyCache.getProxyServer().getProxyUrl(url,true);
        if (proxyUrl != null && proxyUrl.startsWith("file://")){
            return proxyUrl;
        }
        return null;
    }

    @Override
    public void setVideoPath(String url){
        if (HttpProxyCache.getProxyServer() == null) {
            HttpProxyCache.createProxyServer(getContext().getApplicationContext());
        }
        // The base view gets the proxy URL in place of the original, so playback reads through the
        // cache.
        super.setVideoPath(HttpProxyCache.getProxyServer().getProxyUrl(url));
    }

    @Override
    public void release(boolean cleartargetstate) {
        // Shuts down the static proxy server, which affects every other view that uses the same
        // server.
        if (HttpProxyCache.getProxyServer() != null) {
            HttpProxyCache.getProxyServer().shutdown();
        }
        super.release(cleartargetstate);
    }
}
