/*
 * Constants shared by radio and music playback. They include a started-service action string,
 * cache keys for saved item lists and play positions per source, base addresses for live and
 * on-demand streams, and integer codes for play state, loop mode and source type.
 */
package com.belnedex.common.config;

public class QingtingConfig {
	public static final String RADIO_SERVICE_STARTED = "com.belnedex.fridge.haier.qingting.server.started";
	public static final String CACHE_FM_ITEMS = "fm_items";
	public static final String CACHE_FM_POSITION = "fm_position";
	public static final String CACHE_NETEASE_ITEMS = "netease_items";
	public static final String CACHE_NETEASE_POSITION = "netease_position";
	public static final String LIVE_URL = "http://hls.qingting.fm/";
	public static final String NORMAL_URL = "http://od.qingting.fm/";

	public static final String CACHE_PLAY_ITEMS = "radio_play_items";
	public final static String CACHE_PLAY_POSITION = "radio_play_position";

	/**
	 * Play states use 1 to 3 while loop modes use 0 to 3, so the same number means different
	 * things; a value is only meaningful together with the group it came from.
	 */
	public final static int PLAY = 1;
	public final static int PAUSE = 2;
	public final static int STOP = 3;

	public final static int LOOP_ALL = 0;
	public final static int LOOP_ONE = 1;
	public final static int RANDOM = 2;
	public final static int NO_LOOP = 3;

	public final static int PLAY_RADIO = 0;
	public final static int PLAY_MUSIC = 1;
}
