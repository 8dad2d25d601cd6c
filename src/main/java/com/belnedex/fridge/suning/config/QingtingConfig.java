package com.belnedex.fridge.suning.config;

/**
 * Base addresses for on-demand and live streams.
 */
public class QingtingConfig {

	public static final String NORMAL_URL = "http://od.qingting.fm/";
	public static final String LIVE_URL = "http://hls.qingting.fm/";
}
