/*
 * Names of banner events passed as strings; the refresh one is fired when the full-screen ad page
 * is already on top.
 */
package com.belnedex.model.banner.config;

public class BannerEvent {

    public static final String EVENT_FULLSCREEN_AD_CLOSE     = "fullscreen.ad.close";

    public static final String EVENT_SCREEN_ON_REFRESH     = "screen.on.ad.refresh";

}
