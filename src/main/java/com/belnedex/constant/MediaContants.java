/*
 * String constants: labels for media sources, a channel id key, a marker for the "more" category,
 * field keys for collect and history records, and two radius tags. Nothing is computed here.
 * Callers match on these exact values, so editing a value changes what matches.
 */
package com.belnedex.constant;

public class MediaContants {

    public static final String WANGYI_MUSIC = "网易云音乐";
    public static final String QQ_MUSIC = "QQ音乐";
    public static final String AITING_MUSIC = "爱听桌乐";

    public static final String DRAGONFLY_MUSIC = "蜻蜓音乐";
    public static final String DRAGOGFLY_CHANNEL_ID = "dragonfly_channel_id";

    /**
     * Three middle-dot characters, not ASCII periods, so comparing it with a typed "..." never
     * matches.
     */
    public static final String MORE_CATEGORY = "···";

    /**
     * The collect keys for category, type, title and desc are the same strings as the history keys
     * below. A map filled with one group can be read with the other for those four fields.
     */
    public static final String COLLECT_ID = "id";
    public static final String COLLECT_TITLE = "title";
    public static final String COLLECT_IMG = "img";
    public static final String COLLECT_TYPE = "type";
    public static final String COLLECT_CATEGORY = "category";
    public static final String COLLECT_DESC = "desc";

    public static final String HISTORY_CATEGORY = "category";
    public static final String HISTORY_COLLECT = "iscollect";
    public static final String HISTORY_TYPE = "type";
    public static final String HISTORY_TITLE = "title";
    public static final String HISTORY_DESC = "desc";
    public static final String HISTORY_PIC_URL = "picUrl";
    public static final String HISTORY_CHANNEL_ID = "channelId";

    /**
     * The values are radius32 and radius4 even though the names say RADIO; matching uses the
     * value.
     */
    public static final String RADIO_32 = "radius32";
    public static final String RADIO_4 = "radius4";

}
