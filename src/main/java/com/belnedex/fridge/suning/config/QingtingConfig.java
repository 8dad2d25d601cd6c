package com.belnedex.fridge.suning.config;

/**
 * Base addresses for on-demand and live streams. The system properties qingting.normal.url and
 * qingting.live.url (e.g. a stream server on this machine) replace them when the class loads.
 */
public class QingtingConfig {

	public static final String NORMAL_URL = System.getProperty("qingting.normal.url", "http://od.qingting.fm/");
	public static final String LIVE_URL = System.getProperty("qingting.live.url", "http://hls.qingting.fm/");
}
