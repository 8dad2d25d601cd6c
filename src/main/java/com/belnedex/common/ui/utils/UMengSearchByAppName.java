/*
 * Maps a screen name and a search mode to a statistics event and reports it, all as a side effect
 * of construction. The constructor passes its arguments straight to addMobclickAgent. That method
 * picks one of two resource ids for the screen, resolves it through UMengConfig.getValue and sends
 * the resulting string to UMStatistics. An unlisted screen, the launcher screen, or a mode other
 * than the two constants produces no event.
 */
package com.belnedex.common.ui.utils;

import android.content.Context;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.ui.R;
import com.belnedex.model.statistics.logic.UMStatistics;

public class UMengSearchByAppName {
    /** 语音搜索 */
    public static final String VIOCE_SEARCH = "voice";
    /** 文字搜索 */
    public static final String TEXT_SEARCH = "text";
    /** 电视互动 */
    public static final String LAUNCHER = "launcher";
    /** 斗果菜谱 */
    public static final String RECIPE_DOUGUO = "recipe_douguo";
    /** 软软煮菜谱 */
    public static final String RECIPE_RRZ = "recipe_rrz";
    /** 冰箱食材管理 */
    public static final String FOOD = "food";
    /** 网络电台 */
    public static final String MEDIA_RADIO = "media_radio";
    /** 视频点播，直播 */
    public static final String MEDIA_VIDEO = "media_video";
    /** 网易云音乐 */
    public static final String MEDIA_MUSIC = "media_music";
    /** 商城 */
    public static final String SHOP = "shop";

    /**
     * Building an instance is enough to record the event; the object keeps no state afterwards.
     */
    public UMengSearchByAppName(Context context, String appName,
                                String searchType) {
        addMobclickAgent(context, appName, searchType);
    }

    /**
     * 根据界面名称以及搜索方式添加对应的友盟统计
     *
     * @param context
     * @param appName
     *            界面名称
     * @param searchType
     *            搜索方式（text—文字，voice—语音）
     */
    public void addMobclickAgent(Context context, String appName, String searchType) {
        // Stays null unless a case below resolves a key, and each case uses that to decide whether
        // to report.
        String value = null;
        // Switching on a String calls hashCode on appName, so a null name throws
        // NullPointerException; a name matching no case passes through with no event because there
        // is no default branch.
        switch (appName) {
            case LAUNCHER:
                // 电视互动不需要友盟统计
                break;
            case RECIPE_DOUGUO:
                // 斗果菜谱
                if (searchType.equals(TEXT_SEARCH)) {
                    // searchType is dereferenced here, so a null mode throws NullPointerException
                    // for every listed screen except the launcher; the comparison is
                    // case-sensitive, so "Text" matches neither constant.
                    value = UMengConfig.getValue(R.id.um_tj_recipe_search_via_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_recipe_search_via_voice);
                }
                // A mode other than "text" or "voice", or a key that getValue returns as null,
                // leaves value null and skips reporting.
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case RECIPE_RRZ:
                // 软软煮菜谱
                if (searchType.equals(TEXT_SEARCH)) {
                    // The second recipe screen has its own rrz keys, so the two recipe sources are
                    // counted separately.
                    value = UMengConfig.getValue(R.id.um_tj_recipe_search_rrz_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_recipe_search_rrz_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case FOOD:
                // 食材管理
                if (searchType.equals(TEXT_SEARCH)) {
                    // The food screen keeps the same text/voice split but uses the foodmanager_add
                    // keys.
                    value = UMengConfig.getValue(R.id.um_tj_foodmanager_add_via_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_foodmanager_add_via_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case MEDIA_RADIO:
                // 网络电台
                if (searchType.equals(TEXT_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_radio_search_via_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_radio_search_via_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case MEDIA_VIDEO:
                // 视频点播，直播
                if (searchType.equals(TEXT_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_video_search_via_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_video_search_via_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case MEDIA_MUSIC:
                // 网易云音乐
                if (searchType.equals(TEXT_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_search_wycloud_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_entertainment_search_wycloud_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
            case SHOP:
                // 商城
                if (searchType.equals(TEXT_SEARCH)) {
                    // Example: new UMengSearchByAppName(ctx, "shop", "text") reaches this line,
                    // resolves um_tj_onlinestore_search_via_text and reports it below.
                    value = UMengConfig.getValue(R.id.um_tj_onlinestore_search_via_text);
                } else if (searchType.equals(VIOCE_SEARCH)) {
                    value = UMengConfig.getValue(R.id.um_tj_onlinestore_search_via_voice);
                }
                if (value != null) {
                    UMStatistics.getInstance().onEvent(context, value);
                }
                break;
        }
    }
}
