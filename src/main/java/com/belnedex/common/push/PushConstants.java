/*
 * Holds the placement key prefixes for launcher and shop adverts, each ending in an underscore,
 * plus the preference key under which PushCacheUtils keeps the message-center count.
 */
package com.belnedex.common.push;

public class PushConstants {

    /** 开机广告缓存的放置地关键字*/
    public static final String LAUNCHER_MAIN_LOOP = "HO01F00_";
    /**
     * Another launcher placement prefix.
     */
    public static final String LAUNCHER_MAIN_FULL_SCREEN = "HO01F05_";
    /**
     * Another launcher placement prefix.
     */
    public static final String LAUNCHER_MAIN_ADD_POSTAGE = "HO01F06_";

    /** EC01F00 商城放置地广告 banner */
    public static final String SHOP_MAIN_LOOP = "EC01F00_";

    /** EC01S05 商城品牌馆 */
    public static final String SHOP_BRAND_ALL = "EC01S05_";

    /** EC01S06 商城首页边收边换的上下循环banner */
    public static final String SHOP_SEE_BELIVING_LOOP = "EC01S06_";

    /** EC01F030 商城中间边收边换 */
    public static final String SHOP_MAIN_EDID_AD = "EC01F030_";
    /** EC01F050 comming soon在商城首页底部 */
    public static final String SHOP_MAIN_BOTTOM = "EC01F050_";
    /** EC01F060 商城首页滚动标*/
    public static final String SHOP_MAIN_RIGHT_BAND = "EC01F060_";
    /** 消息提示的key */
    public static final String MESSAGE_CENTER_COUNT = "message_center_count";

}
