/*
 * Maps each banner slot to a display label and the group key string that the banner service
 * expects. The constructor only stores the two strings, and the getters return them unchanged.
 * getGroupKeyByName is the one lookup: it goes from a label to a key by suffix matching over the
 * constants in declaration order. Group keys are not unique across constants, and neither are
 * labels, so neither value identifies a single constant.
 */
package com.belnedex.model.banner;

import android.text.TextUtils;

/**
 * banner分组键值
 */
public enum UmBannerGroupKeys {

    //电商
    SHOP_MAIN_LOOP_AD("电商首页轮播广告", "EC01F00_"),//电商首页轮播广告
    /**
     * Shares the group key "EC01F00_" with SHOP_MAIN_LOOP_AD, so a request for either constant
     * asks the service for the same group.
     */
    STATISTICS_TASK_GROUP("统计任务组", "EC01F00_"),//统计任务组
    SHOP_COOPERATION_GROUP("合作电商广告", "EC01S05_"),//合作电商广告
    SHOP_LIVESHOW_MAIN_AD("电商眼见为实首页广告","EC01S06_"),//电商眼见为实首页广告
    SHOP_CATEGORY_AD("电商分类背景广告", "EC01S04_"),//电商分类背景广告
    SHOP_NINE_BLOCK_AD("电商首页九宫格广告", "EC01F030_"),//电商首页九宫格广告
    SHOP_MAIN_BOTTOM_AD1("电商主页下栏广告1", "EC01F021_"),//电商主页下栏广告001
    SHOP_MAIN_BOTTOM_AD2("电商主页下栏广告2", "EC01F022_"),//电商主页下栏广告002
    SHOP_MAIN_BOTTOM_AD3("电商主页下栏广告3", "EC01F023_"),//电商主页下栏广告003
    SHOP_MAIN_BOTTOM_AD4("电商主页下栏广告4", "EC01F024_"),//电商主页下栏广告004
    SHOP_MAIN_BOTTOM_AD5("电商主页下栏广告5", "EC01F025_"),//电商主页下栏广告005
    SHOP_MAIN_BOTTOM_AD6("电商主页下栏广告6", "EC01F026_"),//电商主页下栏广告006
    SHOP_MAIN_RIGHTUP_AD1("电商首页右栏上部分广告1", "EC01F011_"),//电商首页右栏上部分广告1
    SHOP_MAIN_RIGHTUP_AD2("电商首页右栏上部分广告2", "EC01F012_"),//电商首页右栏上部分广告2
    SHOP_MAIN_RIGHTDOWN_AD1("电商首页右栏下部分广告1", "EC01F014_"),//电商首页右栏下部分广告1
    SHOP_MAIN_RIGHTDOWN_AD2("电商首页右栏下部分广告2", "EC01F015_"),//电商首页右栏下部分广告2
    SHOP_FASTBUY_LEFT_AD1("电商一键购左侧广告1", "EC01S021_"),//电商一键购左侧广告1
    SHOP_FASTBUY_LEFT_AD2("电商一键购左侧广告2", "EC01S022_"),//电商一键购左侧广告2
    SHOP_FASTBUY_LEFT_AD3("电商一键购左侧广告3", "EC01S023_"),//电商一键购左侧广告3
    SHOP_MAIN_COUPON_GIFT("商城首页优惠券礼包", "EC01F000_"),//商城首页优惠券礼包

    //系统首页
    HOME_MAIN_LOOP_AD("系统首页轮播广告", "HO01F00_"),//系统首页轮播广告
    HOME_FULLSCREEN_AD("系统首页霸屏广告", "HO01F05_"),//系统首页霸屏广告
    HOME_FULLSCREEN_AD_ENTRY("系统首页霸屏广告入口", "HO01F08_"),//系统首页霸屏广告入口
    HOME_MAIN_JIAYOUGOU_AD("系统首页加邮购广告","HO01F06_"),//系统首页加邮购广告
    HOME_MAIN_VIDEO_RECOMMEND("视频推荐", "HO01F02_"),//视频推荐
    HOME_MAIN_RECIPE_RECOMMEND("系统首页右侧菜谱推荐位", "HO01F01_"),//系统首页右侧菜谱推荐位
    HOME_MAIN_NEW_RECIPE_RECOMMEND("融合版本首页菜谱推荐", "HO01F04_"),//融合版本首页菜谱推荐

    //开屏初始化
    HOME_SPLASH_FULL_AD("开屏展示栏位", "SW01F00_"),//开屏展示栏位

    //首页消息广告
    HOME_FOOD_MSG("首页食材消息提醒位", "HOSCMSG001_"),//首页食材消息提醒位
    HOME_RECIPE_MSG("首页菜谱消息提醒位", "HOMSMSG001_"),//首页菜谱消息提醒位
    HOME_SHOP_MSG("首页电商消息提醒位", "HOECMSG001_"),//首页电商消息提醒位
    HOME_MEDIA_MSG("首页影音消息提醒位", "HOYYMSG001_"),//首页影音消息提醒位

    //首页应用入口位
    HOME_APP_ENTRY1("首页应用入口栏位1", "HO01F023_"),//首页应用入口栏位1
    HOME_APP_ENTRY2("首页应用入口栏位2", "HO01F024_"),//首页应用入口栏位2
    HOME_APP_ENTRY3("首页应用入口栏位3", "HO01F025_"),//首页应用入口栏位3
    HOME_APP_ENTRY4("首页应用入口栏位4", "HO01F026_"),//首页应用入口栏位4
    HOME_APP_ENTRY5("首页应用入口栏位5", "HO01F027_"),//首页应用入口栏位5
    HOME_APP_ENTRY6("首页应用入口栏位6", "HO01F028_"),//首页应用入口栏位6
    HOME_APP_ENTRY7("首页应用入口栏位7", "HO01F029_"),//首页应用入口栏位7

    //首页浮动框
    HOME_MAIN_FLOAT_BANNER("悬浮栏位", "HO01F029_"),//悬浮栏位

    //suning系统广宣位
    HOME_SUNING_SECOND_LOOP_AD("suning第二页轮播图","HO01F07_"),//suning第二页轮播图

    //首页生活服务位
    HOME_V2_LIFE_SERVICE_1("首页右上生活服务第一栏位", "HO01F111_"),//首页右上生活服务第一栏位
    HOME_V2_LIFE_SERVICE_2("首页右上生活服务第二栏位", "HO01F112_"),//首页右上生活服务第二栏位
    HOME_V2_LIFE_SERVICE_3("首页右上生活服务第三栏位", "HO01F113_"),//首页右上生活服务第三栏位
    HOME_V2_SHOP("首页电商推荐栏位", "HO01F131_"),//首页电商推荐栏位
    HOME_V2_RECIPE("首页菜谱推荐栏位", "HO01F141_"),//首页菜谱推荐栏位
    HOME_V2_MEDIA("首页影音推荐栏位", "HO01F151_"),//首页影音推荐栏位
    HOME_V2_THEME("首页主题推荐", "HO01F161_"),
    HOME_V2_APP_CENTER("首页右屏应用中心推荐栏位", "AC01F10_"),//首页右屏应用中心推荐栏位

    //菜谱
    RECIPE_MAIN_RECOMMEND("菜谱首页推荐位", "ME01F00_"),//菜谱首页推荐
    RECIPE_HOME_RECOMMEND_SUNING1("suning菜谱首页推荐位1", "ME01F01_"),//suning菜谱首页推荐1
    RECIPE_HOME_RECOMMEND_SUNING2("suning菜谱首页推荐位2", "ME01F02_"),//suning菜谱首页推荐2
    RECIPE_HOME_RECOMMEND_SUNING3("suning菜谱首页推荐位3", "ME01F03_"),//suning菜谱首页推荐3

    //视频
    VIDEO_MAIN_RECOMMEND("视频首页推荐位", "VI01F00_"),//视频首页推荐位
    VIDEO_MAIN_RECOMMEND_MIDDLE1("视频首页推荐位中1", "VI01F01_"),//视频首页推荐位中1
    VIDEO_MAIN_RECOMMEND_MIDDLE2("视频首页推荐位中2", "VI01F02_"),//视频首页推荐位中2

    //影音娱乐
    MEDIA_MAIN_RECOMMEND_BIG("影音娱乐首页推荐位大图", "RE01F00_"),//影音首页推荐大图
    MEDIA_MAIN_RECOMMEND_MIDDLE1("影音娱乐首页推荐位中1", "RE01F01_"),//影音首页推荐中1
    MEDIA_MAIN_RECOMMEND_MIDDLE2("影音娱乐首页推荐位中2", "RE01F02_"),//影音首页推荐中2
    MEDIA_MAIN_RECOMMEND_MIDDLE3("影音娱乐首页推荐位中3", "RE01F03_"),//影音首页推荐中3
    MEDIA_MAIN_RECOMMEND_SMALL1("影音娱乐首页推荐位小1", "RE01F04_"),//影音首页推荐位小1
    MEDIA_MAIN_RECOMMEND_SMALL2("影音娱乐首页推荐位小2", "RE01F05_"),//影音首页推荐位小2
    MEDIA_MAIN_RECOMMEND_SMALL3("影音娱乐首页推荐位小3", "RE01F06_"),//影音首页推荐位小3
    MEDIA_MAIN_RECOMMEND_SMALL4("影音娱乐首页推荐位小4", "RE01F07_"),//影音首页推荐位小4


    //新版电商首页
    SHOP_NEW_BOTTOM_AD("新版电商首页底部广告列表", "APP_01_EC01F030_"),
    SHOP_NEW_TOP_LOOP_AD("新版电商首页顶部轮播图", "APP_01_HO01F00_"),
    SHOP_NEW_CENTER_AD1("电商首页专区推荐位1", "APP_01_EC01F031_"),
    SHOP_NEW_CENTER_AD2("电商首页专区推荐位2", "APP_01_EC01F032_"),
    /**
     * The label is identical to SHOP_NEW_CENTER_AD2's. getGroupKeyByName stops at the first match
     * in declaration order, so this label yields AD2's key "APP_01_EC01F032_" and never this
     * constant's key.
     */
    SHOP_NEW_CENTER_AD3("电商首页专区推荐位2", "APP_01_EC01F033_"),

    /**
     * The lone semicolon ends the constant list; Java requires it because fields and methods
     * follow the constants.
     */
    ;

    /**
     * Human-readable label; getGroupKeyByName matches its argument against this value, not against
     * groupKey.
     */
    private final String name;
    /**
     * Key string sent to the server as a placement group; UmBannerModel puts these keys into the
     * request.
     */
    private final String groupKey;

    UmBannerGroupKeys(String name, String key) {
        this.name = name;
        this.groupKey = key;
    }

    /**
     * 获得banner显示的名字
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取banner分组键值
     *
     * @return
     */
    public String getGroupKey() {
        return groupKey;
    }

    /**
     * 获取banner分组key
     *
     * @param groupKey 名称
     * @return
     */
    public String getGroupKeyByName(String groupKey) {
        for (UmBannerGroupKeys bannerGroupKeys : UmBannerGroupKeys.values()) {
            // The empty check sits inside the loop, so null or "" simply matches nothing and the
            // method falls through to null.
            if (!TextUtils.isEmpty(groupKey) && groupKey.endsWith(bannerGroupKeys.getName())) {
                return bannerGroupKeys.getGroupKey();
            }
        }
        // Reached when the argument is null or empty, or when no label is a suffix of it.
        return null;
    }
}
