/*
 * String keys for cached app settings and flags: first start, area data and its version, protocol
 * consent, update request time, main page content, and volume state. Each is only a key; what is
 * stored under it is handled elsewhere.
 */
package com.belnedex.content.logic.config;

public class CacheConfig {
    /** 首次启动标记 */
    public static final String APP_FIRST_START = "firstStart";

    /** 区域信息版本号 */
    public static final String AREA_VERSION = "area_version";

    /** 区域信息数据 */
    public static final String AREA_DATA = "area_data";

    /** 是否接受使用协议 **/
    public static final String APP_AGREE_PROTOCOL = "agree_protocol";

    /** AP 软件更新 **/
    public static final String APP_UPDATE_REQUEST_TIME = "app_update_request_time";

    //1，首页广告
    public static final String MAIN_PAGE_AD = "main_page_ad";
    /**
     * These share the main_page_ prefix with MAIN_PAGE_AD but are distinct strings, so each key
     * names a separate entry.
     */
    public static final String MAIN_PAGE_VIDEO = "main_page_video";
    public static final String MAIN_PAGE_RECIPE = "main_page_recipe";

    //2，音量设置弹框
    public static final String VOLUME_DIALOG_SET = "volume_dialog_set";

    //3，是否静音
    public static final String VOLUME_SILENT = "volume_silent";

    //4，静音之前的音量值
    public static final String VOLUME_SILENT_VALUE = "volume_silent_value";

}
