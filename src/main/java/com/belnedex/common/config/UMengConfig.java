/*
 * Maps int constants from R.id to label strings through one static HashMap that an
 * instance-initializer block fills while the class is initialized. Callers pass such an int to
 * getValue to fetch its string, to containsKey to test whether it has an entry, or to setValue to
 * add or replace an entry at run time. All three methods read or write the same map, so a setValue
 * call changes what every later getValue and containsKey call sees. No call order is needed,
 * because class initialization finishes filling the map before any of the static methods can run.
 */
package com.belnedex.common.config;

import com.belnedex.um_common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * UMeng统计 ID配置文件
 */
public class UMengConfig {

    /**
     * The double-brace form builds an anonymous HashMap subclass whose instance initializer runs
     * every put below while this static field is assigned, so the table is complete once class
     * initialization ends. Keys are the R.id ints autoboxed to Integer, and values are the strings
     * that getValue returns. HashMap keeps one value per key, so a later put with a key already
     * present replaces the earlier string instead of adding a second entry. The field is not
     * final, and in this class only setValue writes to it after startup.
     */
    private static Map<Integer, String> TJ_DEF = new HashMap<Integer, String>() {{
        //Home page
        put(R.id.um_tj_home_restart, "Home_restart");
        // Lookups return the string exactly as stored. For example,
        // getValue(R.id.um_tj_home_hotspot) autoboxes the int, hashes it, finds this entry and
        // yields "Home_hotspot". The order of these put calls has no effect on results, because
        // HashMap keeps no insertion order and only the key-to-value pairs matter.
        put(R.id.um_tj_home_hotspot, "Home_hotspot");
        put(R.id.um_tj_home_recipe, "Home_recipe");
        put(R.id.um_tj_home_video, "Home_video");
        put(R.id.um_tj_home_radio, "Home_radio");
        put(R.id.um_tj_home_weather, "Home_weather");
        put(R.id.um_tj_home_add_food, "Home_add_food");
        put(R.id.um_tj_home_add_food_via_voice, "Home_add_food_via_voice");
        put(R.id.um_tj_home_reminder_expiration, "Home_reminder_expiration");
        put(R.id.um_tj_home_reminder_off, "Home_reminder_off");
        put(R.id.um_tj_home_fridge_temperature, "Home_fridge_temperature");
        put(R.id.um_tj_home_nav_entertainment, "Home_nav_entertainment");
        put(R.id.um_tj_home_nav_onlinestore, "Home_nav_onlinestore");
        put(R.id.um_tj_home_nav_recipe, "Home_nav_recipe");
        put(R.id.um_tj_home_nav_foodmanager, "Home_nav_foodmanager");
        put(R.id.um_tj_home_nav_setting, "Home_nav_setting");
        put(R.id.um_tj_home_nav_member, "Home_nav_member");
        put(R.id.um_tj_home_volume, "Home_volume");
        put(R.id.um_tj_home_brightness, "Home_brightness");
        put(R.id.um_tj_home_delivery, "Home_delivery");
        put(R.id.um_tj_home_wifi, "Home_wifi");
        put(R.id.um_tj_home_time_and_date, "Home_time_and_date");
        // These two entries sit among the home entries, but their strings start with "Content_"
        // rather than "Home_". Grouping in this block is only visual: the map has no sections, so
        // each value is whatever string is paired with its key, wherever the line stands.
        put(R.id.um_tj_content_pageup, "Content_pageup");
        put(R.id.um_tj_content_pagedown, "Content_pagedown");
        put(R.id.um_tj_home_freshness_index, "Home_freshness_index");
        put(R.id.um_tj_home_occupy_screen_ad, "Home_occupy_screen_ad");

        // The tool entries are independent keys. getValue(R.id.um_tj_home_tool_timer) gives
        // "Home_tool_timer" and has no link to the "Home_tool" entry above it, so removing one put
        // leaves the other resolvable.
        put(R.id.um_tj_home_tool, "Home_tool");
        put(R.id.um_tj_home_tool_timer, "Home_tool_timer");
        put(R.id.um_tj_home_messageboard, "Home_messageboard");
        put(R.id.um_tj_home_tool_chat, "Home_tool_chat");
        put(R.id.um_tj_home_message, "Home_message");

        // The request, show and click entries for one ad source are three separate keys with three
        // separate strings. Nothing in the map ties them together, so a caller that needs all
        // three must look up each id on its own.
        put(R.id.um_tj_home_baidu_ad_show, "Home_baidu_ad_show");
        put(R.id.um_tj_home_baidu_ad_req, "Home_baidu_ad_req");
        put(R.id.um_tj_home_baidu_ad_click, "Home_baidu_ad_click");

        put(R.id.um_tj_home_ad_planc, "Home_ad_planc");

        put(R.id.um_tj_home_gdt_ad_req, "Home_gdt_ad_req");
        put(R.id.um_tj_home_gdt_ad_show, "Home_gdt_ad_show");
        put(R.id.um_tj_home_gdt_ad_click, "Home_gdt_ad_click");

        put(R.id.um_tj_home_openscreen_ad_show, "Home_openscreen_ad_show");


        //Setting page
        put(R.id.um_tj_setting_refrigerator, "Setting_refrigerator");
        // Setting entries use a capitalised "Setting_" prefix. getValue(R.id.um_tj_setting_system)
        // returns "Setting_system" with that case intact, because the map does no normalisation of
        // keys or values.
        put(R.id.um_tj_setting_system, "Setting_system");
        put(R.id.um_tj_setting_user, "Setting_user");
        put(R.id.um_tj_setting_service, "Setting_service");

        // Key text and value text need not match word for word. Here the key ends in "user_define"
        // while the stored string ends in "user_defined", and callers receive the stored form.
        put(R.id.um_tj_setting_user_define, "Setting_user_defined");

        // Strings come back with their case unchanged, so getValue(R.id.um_tj_setting_system_wifi)
        // yields "setting_system_wifi" with a lowercase first letter. Editing the case on any line
        // here changes what every caller receives.
        put(R.id.um_tj_setting_system_wifi, "setting_system_wifi");
        put(R.id.um_tj_setting_bluetooth, "Setting_bluetooth");
        // Mixed case inside a value, as in "Setting_updateSoftware", is also kept exactly. String
        // comparison on the returned text is case-sensitive, so "Setting_updatesoftware" would
        // count as a different string.
        put(R.id.um_tj_setting_updatesoftware, "Setting_updateSoftware");
        put(R.id.um_tj_setting_userprotocol, "Setting_UserProtocol");

        put(R.id.um_tj_setting_brightness, "Setting_brightness");
        put(R.id.um_tj_setting_screensaver, "Setting_screensaver");
        put(R.id.um_tj_setting_mute, "Setting_mute");
        put(R.id.um_tj_setting_system_info, "Setting_system_info");
        put(R.id.um_tj_setting_childlock, "Setting_childlock");

        // The home message entries are placed in the settings block, which has no effect on
        // lookup. Their strings still begin with "Home_".
        put(R.id.um_tj_home_message_list, "Home_message_list");
        put(R.id.um_tj_home_message_sales_promotion, "Home_message_sales_promotion");
        put(R.id.um_tj_home_message_property, "Home_message_property");
        put(R.id.um_tj_home_message_inform, "Home_message_inform");

        //foodmanager
        put(R.id.um_tj_foodmanager_filter_fresh, "Foodmanager_filter_fresh");
        // There are four filter entries, and each returns its own "Foodmanager_filter_" string.
        // Adding another filter needs a new R.id constant plus a new put here, or a setValue call
        // at run time.
        put(R.id.um_tj_foodmanager_filter_normal, "Foodmanager_filter_normal");
        put(R.id.um_tj_foodmanager_filter_about_to_expire, "Foodmanager_filter_about_to_expire");
        put(R.id.um_tj_foodmanager_filter_expire, "Foodmanager_filter_expire");

        // The add entries follow the pattern "Foodmanager_add_" plus the key's suffix. For
        // example, R.id.um_tj_foodmanager_add_fruit maps to "Foodmanager_add_fruit".
        put(R.id.um_tj_foodmanager_add_veg, "Foodmanager_add_veg");
        put(R.id.um_tj_foodmanager_add_fruit, "Foodmanager_add_fruit");
        put(R.id.um_tj_foodmanager_add_meal, "Foodmanager_add_meal");
        put(R.id.um_tj_foodmanager_add_drinks, "Foodmanager_add_drinks");
        put(R.id.um_tj_foodmanager_add_bean_and_mushroom, "Foodmanager_add_bean_and_mushroom");
        put(R.id.um_tj_foodmanager_add_via_voice, "Foodmanager_add_via_voice");
        put(R.id.um_tj_foodmanager_add_via_text, "Foodmanager_add_via_text");

        put(R.id.um_tj_foodmanager_add_date_initial, "Foodmanager_add_date_initial");
        put(R.id.um_tj_foodmanager_add_date_expiration, "Foodmanager_add_date_expiration");
        put(R.id.um_tj_foodmanager_add_storage_life, "Foodmanager_add_storage_life");

        // Detail entries follow the same pattern. getValue on an id that was never put here, such
        // as a constant declared under R.id but left out of this block, returns null rather than a
        // default string.
        put(R.id.um_tj_foodmanager_detail_eaten, "Foodmanager_detail_eaten");
        put(R.id.um_tj_foodmanager_detail_wasted, "Foodmanager_detail_wasted");
        put(R.id.um_tj_foodmanager_detail_add_to_grocery_list, "Foodmanager_detail_add_to_grocery_list");
        put(R.id.um_tj_foodmanager_detail_recommand_product, "Foodmanager_detail_recommand_product");
        put(R.id.um_tj_foodmanager_detail_recommand_recipe, "Foodmanager_detail_recommand_recipe");

        //Entertainment page
        put(R.id.um_tj_entertainment_video_hot, "Entertainment_video_hot");
        // Entertainment entries start with "Entertainment_". For the video search pair, the
        // via_voice and via_text keys give two distinct strings, so the two kinds of input stay
        // separate in lookups.
        put(R.id.um_tj_entertainment_video_search_via_voice, "Entertainment_video_search_via_voice");
        put(R.id.um_tj_entertainment_video_search_via_text, "Entertainment_video_search_via_text");

        put(R.id.um_tj_entertainment_radio_search_via_voice, "Entertainment_radio_search_via_voice");
        put(R.id.um_tj_entertainment_radio_search_via_text, "Entertainment_radio_search_via_text");

        put(R.id.um_tj_entertainment_search_wycloud_text, "Entertainment_music_search_sycloud_text");
        put(R.id.um_tj_entertainment_search_wycloud_voice, "Entertainment_music_search_sycloud_voice");

        put(R.id.um_tj_entertainment_home_search_via_text, "Entertainment_home_search_via_text");
        put(R.id.um_tj_entertainment_home_search_via_voice, "Entertainment_home_search_via_voice");

        put(R.id.um_tj_entertainment_homepage, "Entertainment_homepage");

        put(R.id.um_tj_entertainment_netease_homepage, "Entertainment_netease_homepage");

        put(R.id.um_tj_entertainment_netease_radio_detail, "Entertainment_netease_radio_detail");

        put(R.id.um_tj_entertainment_netease_songlist_detail, "Entertainment_netease_songlist_detail");

        put(R.id.um_tj_entertainment_netease_song_play, "Entertainment_netease_songlist_song_detail");

        put(R.id.um_tj_entertainment_seekbar_button, "Entertainment_seek_button");

        put(R.id.um_tj_entertainment_radio_category, "Entertainment_radio_catagory_button");

        put(R.id.um_tj_entertainment_radio_homepage, "Entertainment_radio_homepage");
        put(R.id.um_tj_entertainment_radio_recommend_click, "Entertainment_radio_recommend_click");

        // The map stores names only. Entries whose names mention stay time, counts or slides still
        // hold plain strings, and no measured amount is kept here.
        put(R.id.um_tj_entertainment_home_stay_time, "Entertainment_home_stay_time");

        put(R.id.um_tj_entertainment_banner, "Entertainment_banner");

        put(R.id.um_tj_entertainment_recommend_video_first, "Entertainment_recommend_video_first");
        put(R.id.um_tj_entertainment_recommend_video_second, "Entertainment_recommend_video_second");

        put(R.id.um_tj_entertainment_xinchu_news, "Entertainment_xinchu_news");
        put(R.id.um_tj_entertainment_day_sheet, "Entertainment_day_sheet");
        put(R.id.um_tj_entertainment_preference_refersh, "Entertainment_preference_refersh");
        put(R.id.um_tj_entertainment_preference_edit, "Entertainment_preference_edit");

        put(R.id.um_tj_entertainment_preference_click_count, "Entertainment_preference_click_count");
        put(R.id.um_tj_entertainment_speech_wake_count, "Entertainment_speech_wake_count");

        // Here the key lacks the word "button" that the value ends with:
        // getValue(R.id.um_tj_entertainment_search) returns "Entertainment_search_button".
        put(R.id.um_tj_entertainment_search, "Entertainment_search_button");
        put(R.id.um_tj_entertainment_play_pause_button, "Entertainment_play_pause_button");
        put(R.id.um_tj_entertainment_home_last_button, "Entertainment_home_last_button");
        put(R.id.um_tj_entertainment_home_next_button, "Entertainment_home_next_button");
        put(R.id.um_tj_entertainment_home_detail_button, "Entertainment_home_detail_button");
        // The app_select entry and the per-app entries after it are separate keys. Looking up the
        // general id returns only "Entertainment_app_select_button" and never any of the per-app
        // strings.
        put(R.id.um_tj_entertainment_app_select, "Entertainment_app_select_button");
        put(R.id.um_tj_entertainment_app_select_iqiyi, "Entertainment_app_select_iqiyi");
        put(R.id.um_tj_entertainment_app_select_pptv, "Entertainment_app_select_pptv");
        put(R.id.um_tj_entertainment_app_select_netease, "Entertainment_app_select_netease");
        put(R.id.um_tj_entertainment_app_select_qingting, "Entertainment_app_select_qingting");
        put(R.id.um_tj_entertainment_app_select_qqmusic, "Entertainment_app_select_qqmusic");
        put(R.id.um_tj_entertainment_app_select_youku, "Entertainment_app_select_youku");

        put(R.id.um_tj_entertainment_home_usercenter, "Entertainment_home_usercenter");
        put(R.id.um_tj_entertainment_home_collect_button, "Entertainment_home_collect_button");

        put(R.id.um_tj_entertainment_history, "Entertainment_history");

        put(R.id.um_tj_entertainment_home_preference_button, "Entertainment_home_preference_button");
        put(R.id.um_tj_entertainment_collect_netease_tab, "Entertainment_collect_netease_tab");
        put(R.id.um_tj_entertainment_collect_qingting_tab, "Entertainment_collect_qingting_tab");
        put(R.id.um_tj_entertainment_collect_youku_tab, "Entertainment_collect_youku_tab");
        put(R.id.um_tj_entertainment_collect_iqiyi_tab, "Entertainment_collect_iqiyi_tab");
        put(R.id.um_tj_entertainment_collect_edit_button, "Entertainment_collect_edit_button");
        put(R.id.um_tj_entertainment_collect_delete_button, "Entertainment_collect_delete_button");

        put(R.id.um_tj_entertainment_preference_select_count, "Entertainment_preference_select_count");
        put(R.id.um_tj_entertainment_search_result_count, "Entertainment_search_result_count");

        // Each search-tab key maps to a string built from its own suffix. The trailing notes are
        // source comments only and are not part of the stored value.
        put(R.id.um_tj_entertainment_search_iqiyi, "Entertainment_search_iqiyi");//btnIQiyi
        put(R.id.um_tj_entertainment_search_youku, "Entertainment_search_youku");//btnYouku
        put(R.id.um_tj_entertainment_search_pptv, "Entertainment_search_pptv");//btnPPTV
        put(R.id.um_tj_entertainment_search_fm, "Entertainment_search_fm");//btnFM
        put(R.id.um_tj_entertainment_search_netease, "Entertainment_search_netease");//btnMusic
        put(R.id.um_tj_entertainment_search_netease_song, "Entertainment_search_netease_song");//btnSong
        put(R.id.um_tj_entertainment_search_netease_album, "Entertainment_search_netease_album");//btnAlbum
        put(R.id.um_tj_entertainment_search_netease_sheet, "Entertainment_search_netease_sheet");//btnSongSheet

        // Together with the video first and second entries earlier, the first, second and more
        // entries for video, music and radio form a three-by-three grid of distinct keys. For
        // example, R.id.um_tj_entertainment_recommend_radio_more resolves to
        // "Entertainment_recommend_radio_more".
        put(R.id.um_tj_entertainment_recommend_video_more, "Entertainment_recommend_video_more");
        put(R.id.um_tj_entertainment_recommend_music_first, "Entertainment_recommend_music_first");
        put(R.id.um_tj_entertainment_recommend_music_second, "Entertainment_recommend_music_second");
        put(R.id.um_tj_entertainment_recommend_music_more, "Entertainment_recommend_music_more");
        put(R.id.um_tj_entertainment_recommend_radio_first, "Entertainment_recommend_radio_first");
        put(R.id.um_tj_entertainment_recommend_radio_second, "Entertainment_recommend_radio_second");
        put(R.id.um_tj_entertainment_recommend_radio_more, "Entertainment_recommend_radio_more");
        // The returned text adds a word that the key lacks:
        // getValue(R.id.um_tj_entertainment_home_news) yields "Entertainment_home_news_title".
        put(R.id.um_tj_entertainment_home_news, "Entertainment_home_news_title");
        put(R.id.um_tj_entertainment_home_history, "Entertainment_home_history");
        put(R.id.um_tj_entertainment_home_search, "Entertainment_home_search");

        //iqiyi
        put(R.id.um_tj_entertainment_iqiyi_video, "Entertainment_iqiyi_video");
        // This block and the next two share one shape: a video entry, a change entry, a category
        // entry, category_one to category_six, history and search. Key constants must be spelled
        // exactly as declared under R.id. A name that does not exist there fails at compilation,
        // not at lookup.
        put(R.id.um_tj_entertainment_iqiyi_change, "Entertainment_iqiyi_change_button");
        put(R.id.um_tj_entertainemnt_iqiyi_category, "Entertainment_iqiyi_category");
        put(R.id.um_tj_entertainment_iqiyi_category_one, "Entertainment_iqiyi_category_one");
        put(R.id.um_tj_entertainment_iqiyi_category_two, "Entertainment_iqiyi_category_two");
        put(R.id.um_tj_entertainment_iqiyi_category_three, "Entertainment_iqiyi_category_three");
        put(R.id.um_tj_entertainment_iqiyi_category_four, "Entertainment_iqiyi_category_four");
        put(R.id.um_tj_entertainment_iqiyi_category_five, "Entertainment_iqiyi_category_five");
        put(R.id.um_tj_entertainment_iqiyi_category_six, "Entertainment_iqiyi_category_six");
        put(R.id.um_tj_entertainment_iqiyi_history, "Entertainment_iqiyi_history");
        put(R.id.um_tj_entertainment_iqiyi_search, "Entertainment_iqiyi_search");

        //pptv
        put(R.id.um_tj_entertainment_pptv_video, "Entertainment_pptv_video");
        // Values here mirror the block above with a different second field. As above, the change
        // key ends in "_change" while its string ends in "_change_button".
        put(R.id.um_tj_entertainment_pptv_change, "Entertainment_pptv_change_button");
        put(R.id.um_tj_entertainemnt_pptv_category, "Entertainment_pptv_category");
        put(R.id.um_tj_entertainment_pptv_category_one, "Entertainment_pptv_category_one");
        put(R.id.um_tj_entertainment_pptv_category_two, "Entertainment_pptv_category_two");
        put(R.id.um_tj_entertainment_pptv_category_three, "Entertainment_pptv_category_three");
        put(R.id.um_tj_entertainment_pptv_category_four, "Entertainment_pptv_category_four");
        put(R.id.um_tj_entertainment_pptv_category_five, "Entertainment_pptv_category_five");
        put(R.id.um_tj_entertainment_pptv_category_six, "Entertainment_pptv_category_six");
        put(R.id.um_tj_entertainment_pptv_history, "Entertainment_pptv_history");
        put(R.id.um_tj_entertainment_pptv_search, "Entertainment_pptv_search");

        //youku
        put(R.id.um_tj_entertainment_youku_video, "Entertainment_youku_video");
        put(R.id.um_tj_entertainment_youku_change, "Entertainment_youku_change_button");
        put(R.id.um_tj_entertainemnt_youku_category, "Entertainment_youku_category");
        put(R.id.um_tj_entertainment_youku_category_one, "Entertainment_youku_category_one");
        put(R.id.um_tj_entertainment_youku_category_two, "Entertainment_youku_category_two");
        put(R.id.um_tj_entertainment_youku_category_three, "Entertainment_youku_category_three");
        put(R.id.um_tj_entertainment_youku_category_four, "Entertainment_youku_category_four");
        put(R.id.um_tj_entertainment_youku_category_five, "Entertainment_youku_category_five");
        put(R.id.um_tj_entertainment_youku_category_six, "Entertainment_youku_category_six");
        put(R.id.um_tj_entertainment_youku_history, "Entertainment_youku_history");
        put(R.id.um_tj_entertainment_youku_search, "Entertainment_youku_search");

        //netease
        put(R.id.um_tj_entertainment_netease_music, "Entertainment_netease_music");
        // The last and next keys end in "_button" but their values do not, so getValue on the
        // last-button key returns a string ending in "_last".
        put(R.id.um_tj_entertainment_netease_play_button, "Entertainment_netease_play_button");
        put(R.id.um_tj_entertainment_netease_last_button, "Entertainment_netease_last");
        put(R.id.um_tj_entertainment_netease_next_button, "Entertainment_netease_next");
        put(R.id.um_tj_entertainment_netease_seekbar, "Entertainment_netease_seekbar");
        put(R.id.um_tj_entertainment_netease_channge, "Entertainment_netease_change_button");
        put(R.id.um_tj_entertainment_netease_songlist_button, "Entertainment_netease_songlist_button");
        put(R.id.um_tj_entertainment_netease_radio_button, "Entertainment_netease_radio_button");
        put(R.id.um_tj_entertainment_netease_search_button, "Entertainment_netease_search_button");
        put(R.id.um_tj_entertainment_netease_category_button, "Entertainment_netease_songcatagory_button");
        put(R.id.um_tj_entertainment_netease_history, "Entertainment_netease_history");

        //FM
        put(R.id.um_tj_entertainment_fm_music, "Entertainment_fm_music");
        // The FM block has category_one to category_six but no bare category entry of its own. Its
        // other category-level strings appear further down under the slide_count, name and second
        // keys.
        put(R.id.um_tj_entertainment_fm_change, "Entertainment_fm_change_button");
        put(R.id.um_tj_entertainment_fm_play_button, "Entertainment_fm_play");
        put(R.id.um_tj_entertainment_fm_last_button, "Entertainment_fm_last");
        put(R.id.um_tj_entertainment_fm_next_button, "Entertainment_fm_next");
        put(R.id.um_tj_entertainment_fm_seekbar, "Entertainment_fm_seekbar");
        put(R.id.um_tj_entertainment_fm_category_one, "Entertainment_fm_category_one");
        put(R.id.um_tj_entertainment_fm_category_two, "Entertainment_fm_category_two");
        put(R.id.um_tj_entertainment_fm_category_three, "Entertainment_fm_category_three");
        put(R.id.um_tj_entertainment_fm_category_four, "Entertainment_fm_category_four");
        put(R.id.um_tj_entertainment_fm_category_five, "Entertainment_fm_category_five");
        put(R.id.um_tj_entertainment_fm_category_six, "Entertainment_fm_category_six");
        put(R.id.um_tj_entertainment_fm_history, "Entertainment_fm_history");
        put(R.id.um_tj_entertainment_fm_search, "Entertainment_fm_search");

        put(R.id.um_tj_entertainment_key, "Entertainment_key_button");

        //Video
        put(R.id.um_tj_entertainmeny_youku_play, "Entertainment_youku_play_button");
        // The episode and related keys end in "_video" while their strings drop it, so the
        // returned text ends in "_episode" or "_related".
        put(R.id.um_tj_entertainment_youku_episode_video, "Entertainment_youku_episode");
        put(R.id.um_tj_entertainment_youku_related_video, "Entertainment_youku_related");

        //Netease
        put(R.id.um_tj_entertainment_song_play_all, "Entertainment_song_play_all");
        // The song_list key returns "Entertainment_song_click", a string that does not reuse the
        // key suffix. Searching this file by value text is the reliable way to find which key
        // produces it.
        put(R.id.um_tj_entertainment_song_list, "Entertainment_song_click");
        put(R.id.um_tj_entertainment_song_play_button, "Entertainment_song_play_button");
        put(R.id.um_tj_entertainment_song_last_button, "Entertainment_song_last_button");
        put(R.id.um_tj_entertainment_song_next_button, "Entertainment_song_next_button");
        put(R.id.um_tj_entertainment_song_seekbar, "Entertainment_song_seekbar");

        //slide count
        put(R.id.um_tj_entertainment_banner_slide, "Entertainment_banner_slide_count");

        // Slide-count and category-name entries are plain strings like the others. A name entry
        // returns a fixed label, not the name of any category chosen at run time.
        put(R.id.um_tj_entertainment_iqiyi_video_list_slide, "Entertainment_iqiyi_list_slide_count");
        put(R.id.um_tj_entertainment_iqiyi_category_slide_count, "Entertainment_iqiyi_category_slide_count");
        put(R.id.um_tj_entertainment_iqiyi_category_name, "Entertainment_iqiyi_category_name");


        put(R.id.um_tj_entertainment_youku_video_list_slide, "Entertainment_youku_list_slide_count");
        put(R.id.um_tj_entertainment_youku_category_slide_count, "Entertainment_youku_category_slide_count");
        put(R.id.um_tj_entertainment_youku_category_name, "Entertainment_youku_category_name");

        put(R.id.um_tj_entertainment_netease_list_slide_count, "Entertainment_netease_list_slide_count");
        put(R.id.um_tj_entertainment_netease_category_name, "Entertainment_netease_category_name");

        put(R.id.um_tj_entertainment_fm_list_slide_count, "Entertainment_fm_list_slide_count");
        put(R.id.um_tj_entertainment_fm_category_slide_count, "Entertainment_fm_category_slide_count");
        put(R.id.um_tj_entertainment_fm_category_name, "Entertainment_fm_category_name");

        // The per-source history entries return strings that end the same way as their keys. The
        // search entry is the exception: its string gains "_button".
        put(R.id.um_tj_entertainment_history_iqiyi, "Entertainment_history_iqiyi");
        put(R.id.um_tj_entertainment_history_pptv, "Entertainment_history_pptv");
        put(R.id.um_tj_entertainment_history_youku, "Entertainment_history_youku");
        put(R.id.um_tj_entertainment_history_netease, "Entertainment_history_netease");
        put(R.id.um_tj_entertainment_history_fm, "Entertainment_history_fm");
        put(R.id.um_tj_entertainment_history_search, "Entertainment_history_search_button");

        // The second-level category entries are spread over several sources. Each key still
        // resolves on its own, and an id missing from this list returns null.
        put(R.id.um_tj_entertainment_fm_category_second, "Entertainment_fm_category_second");
        put(R.id.um_tj_entertainment_iqiyi_category_second, "Entertainment_iqiyi_category_second");
        put(R.id.um_tj_entertainment_youku_category_second, "Entertainment_youku_category_second");
        put(R.id.um_tj_entertainment_netease_category_radio, "Entertainment_netease_category_radio");

        put(R.id.um_tj_entertainment_search_keyword, "Entertainment_search_keyword");

        //recipe page
        put(R.id.um_tj_recipe_smartmode, "recipe_smartmode");
        // Recipe values begin with a lowercase "recipe_", unlike most earlier blocks.
        // getValue(R.id.um_tj_recipe_fav) returns exactly "recipe_fav".
        put(R.id.um_tj_recipe_prefer_flavour, "recipe_prefer_flavour");
        put(R.id.um_tj_recipe_fav, "recipe_fav");
        put(R.id.um_tj_recipe_search_via_voice, "recipe_search_via_voice");
        put(R.id.um_tj_recipe_search_via_text, "recipe_search_via_text");
        put(R.id.um_tj_recipe_add_to_grocerylist, "recipe_add_to_grocerylist");

        // This sub-content paging pair is distinct from the content pair near the top.
        // R.id.um_tj_sub_content_pageup gives "Sub_Content_pageup", which differs from
        // "Content_pageup" by its prefix.
        put(R.id.um_tj_sub_content_pageup, "Sub_Content_pageup");
        put(R.id.um_tj_sub_content_pagedown, "Sub_Content_pagedown");

        //onlinestore
        put(R.id.um_tj_onlinestore_below_special, "onlinestore_below_special");
        put(R.id.um_tj_onlinestore_search_via_voice, "Onlinestore_search_via_voice");
        put(R.id.um_tj_onlinestore_search_via_text, "onlinestore_search_via_text");
        put(R.id.um_tj_onlinestore_search_hotword, "onlinestore_search_hotword");
        put(R.id.um_tj_onlinestore_storage, "onlinestore_storage");
        put(R.id.um_tj_onlinestore_shoppingcart, "onlinestore_shoppingcart");
        // The key suffix "shoporder" becomes "onlinestore_order" in the value. This is another
        // case where the stored text, not the key name, decides what callers receive.
        put(R.id.um_tj_onlinestore_shoporder, "onlinestore_order");
        put(R.id.um_tj_onlinestore_grocerylist, "onlinestore_grocerylist");
        put(R.id.um_tj_onlinestore_fav, "onlinestore_fav");
        put(R.id.um_tj_onlinestore_itemdetail_add_to_shoppingcart, "onlinestore_itemdetail_add_to_shoppingcart");
        put(R.id.um_tj_onlinestore_goodslist_shoppingcart, "onlinestore_goodslist_shoppingcart");
        put(R.id.um_tj_onlinestore_itemdetail_buy, "onlinestore_itemdetail_buy");
        put(R.id.um_tj_onlinestore_itemdetail_add_to_fav, "onlinestore_itemdetail_add_to_fav");
        put(R.id.um_tj_onlinestore_itemdetail_add_to_quickbuy, "Onlinestore_itemdetail_add_to_quickbuy");
        put(R.id.um_tj_onlinestore_orderlist_recommand, "onlinestore_orderlist_recommand");
        put(R.id.um_tj_onlinestore_hotspot, "onlinestore_hotspot");
        put(R.id.um_tj_onlinestore_hotsclass, "onlinestore_hotsclass");
        put(R.id.um_tj_onlinestore_special, "onlinestore_special");

        // Each key_ entry returns "onlinestore_key_" plus its suffix. For example,
        // R.id.um_tj_onlinestore_key_payment resolves to "onlinestore_key_payment".
        put(R.id.um_tj_onlinestore_key_purchase, "onlinestore_key_purchase");
        put(R.id.um_tj_onlinestore_Persona_center, "onlinestore_Persona_center");
        put(R.id.um_tj_onlinestore_key_advertisement, "onlinestore_key_advertisement");
        put(R.id.um_tj_onlinestore_key_commodity, "onlinestore_key_commodity");
        put(R.id.um_tj_onlinestore_key_payment, "onlinestore_key_payment");
        put(R.id.um_tj_onlinestore_key_small_class, "onlinestore_key_small_class");
        put(R.id.um_tj_onlinestore_key_classification, "onlinestore_key_classification");
        put(R.id.um_tj_onlinestore_key_commodity_list, "onlinestore_key_commodity_list");
        put(R.id.um_tj_onlinestore_itemdetail_add_to_key, "onlinestore_itemdetail_add_to_key");
        put(R.id.um_tj_onlinestore_itemdetail_update_address, "onlinestore_itemdetail_update_address");
        put(R.id.um_tj_onlinestore_itemdetail_click_to_shoppingcart, "onlinestore_itemdetail_click_to_shoppingcart");
        put(R.id.um_tj_onlinestore_shoppingcart_click, "onlinestore_shoppingcart_click");
        put(R.id.um_tj_onlinestore_shoppingcart_del, "onlinestore_shoppingcart_del");
        put(R.id.um_tj_onlinestore_shoppingcart_submit, "onlinestore_shoppingcart_submit");
        put(R.id.um_tj_onlinestore_orderconfirmation_click_pay, "onlinestore_orderconfirmation_click_pay");
        put(R.id.um_tj_onlinestore_orderconfirmation_click_freight, "onlinestore_orderconfirmation_click_freight");
        put(R.id.um_tj_onlinestore_orderlist_no_payment, "onlinestore_orderlist_no_payment");
        put(R.id.um_tj_onlinestore_orderlist_no_finish, "onlinestore_orderlist_no_finish");
        put(R.id.um_tj_onlinestore_orderlist_paymented, "onlinestore_orderlist_paymented");
        put(R.id.um_tj_onlinestore_orderlist_immediate_payment, "onlinestore_orderlist_immediate_payment");
        put(R.id.um_tj_onlinestore_personalcenter_grocerylist, "onlinestore_personalcenter_grocerylist");
        put(R.id.um_tj_onlinestore_personalcenter_fav, "onlinestore_personalcenter_fav");
        put(R.id.um_tj_onlinestore_personalcenter_key, "onlinestore_personalcenter_key");
        put(R.id.um_tj_onlinestore_personalcenter_order, "onlinestore_personalcenter_order");
        put(R.id.um_tj_onlinestore_personalcenter_cart, "onlinestore_personalcenter_cart");
        put(R.id.um_tj_onlinestore_personalcenter_return_shop, "onlinestore_personalcenter_return_shop");
        put(R.id.um_tj_onlinestore_search_entrance, "onlinestore_search_entrance");
        put(R.id.um_tj_onlinestore_order_entrance, "onlinestore_order_entrance");
        put(R.id.um_tj_onlinestore_category_entrance, "onlinestore_category_entrance");
        // The Lightning entries keep capitals in the middle of the value, as in
        // "onlinestore_Lightning_buy". Lookups return strings unchanged, so that casing is what
        // callers see.
        put(R.id.um_tj_onlinestore_Lightning_entrance, "onlinestore_Lightning_entrance");
        put(R.id.um_tj_onlinestore_Lightning_Brand, "onlinestore_Lightning_Brand");
        put(R.id.um_tj_onlinestore_Lightning_shoppingcart, "onlinestore_Lightning_shoppingcart");
        put(R.id.um_tj_onlinestore_Lightning_buy, "onlinestore_Lightning_buy");
        put(R.id.um_tj_onlinestore_Lightning_add_to_shoppingcart, "onlinestore_Lightning_add_to_shoppingcart");
        put(R.id.um_tj_onlinestore_Lightning_Shop, "onlinestore_Lightning_Shop");
        put(R.id.um_tj_onlinestore_Lightning_click_pay, "onlinestore_Lightning_click_pay");
        put(R.id.um_tj_onlinestore_class, "onlinestore_class");
        put(R.id.um_tj_onlinestore_cooperation_Brand, "onlinestore_cooperation_Brand");
        put(R.id.um_tj_onlinestore_cooperation_shoppingcart, "onlinestore_cooperation_shoppingcart");
        put(R.id.um_tj_onlinestore_cooperation_Shop, "onlinestore_cooperation_Shop");
        put(R.id.um_tj_onlinestore_personalcenter_discountcoupon, "onlinestore_personalcenter_discountcoupon");
        put(R.id.um_tj_onlinestore_personalcenter_yiguo_setmeal, "onlinestore_personalcenter_yiguo_setmeal");
        put(R.id.um_tj_onlinestore_orderlist_all, "onlinestore_orderlist_all");
        put(R.id.um_tj_onlinestore_orderlist_cancel, "onlinestore_orderlist_cancel");
        put(R.id.um_tj_onlinestore_personalcenter_wallet_balance, "onlinestore_personalcenter_wallet_balance");
        put(R.id.um_tj_onlinestore_personalcenter_wallet_discountcoupon, "onlinestore_personalcenter_wallet_discountcoupon");
        put(R.id.um_tj_onlinestore_personalcenter_fav_edit, "onlinestore_personalcenter_fav_edit");
        put(R.id.um_tj_onlinestore_personalcenter_fav_buy, "onlinestore_personalcenter_fav_buy");
        // These category keys contain "home", but their strings do not.
        // R.id.um_tj_onlinestore_home_first_categoty returns "onlinestore_first_categoty".
        put(R.id.um_tj_onlinestore_home_first_categoty, "onlinestore_first_categoty");
        put(R.id.um_tj_onlinestore_home_second_categoty, "onlinestore_second_categoty");
        put(R.id.um_tj_onlinestore_home_third_categoty, "onlinestore_third_categoty");
        put(R.id.um_tj_onlinestore_shop_pay, "onlinestore_shop_pay");
        put(R.id.um_tj_onlinestore_yjws_hotspot, "onlinestore_yjws_hotspot");
        put(R.id.um_tj_onlinestore_yjws_store_entrance, "onlinestore_yjws_store_entrance");
        put(R.id.um_tj_onlinestore_yjws_hotsclass, "onlinestore_yjws_hotsclass");
        put(R.id.um_tj_onlinestore_yjws_itemdetail_click, "onlinestore_yjws_itemdetail_click");
        put(R.id.um_tj_onlinestore_yjws_video_click, "onlinestore_yjws_video_click");
        put(R.id.um_tj_onlinestore_squaredup_one, "onlinestore_squaredup_one");
        put(R.id.um_tj_onlinestore_discountcoupon_get, "onlinestore_discountcoupon_get");
        put(R.id.um_tj_onlinestore_discountcoupon_entrance, "onlinestore_discountcoupon_entrance");
        put(R.id.um_tj_onlinestore_itemdetail_videoexplaining, "onlinestore_itemdetail_videoexplaining");
        put(R.id.um_tj_onlinestore_itemdetail_imagetext, "onlinestore_itemdetail_imagetext");
        put(R.id.um_tj_onlinestore_itemdetail_evaluate, "onlinestore_itemdetail_evaluate");
        put(R.id.um_tj_onlinestore_orderdetail_evaluate, "onlinestore_orderdetail_evaluate");
        put(R.id.um_tj_onlinestore_onehour_arrive, "onlinestore_onehour_arrive");
        put(R.id.um_tj_onlinestore_onehour_add_to_shoppingcart, "onlinestore_onehour_add_to_shoppingcart");
        put(R.id.um_tj_onlinestore_onehour_check_shoppingcart, "onlinestore_onehour_check_shoppingcart");
        put(R.id.um_tj_onlinestore_onehour_commodity_list, "onlinestore_onehour_commodity_list");
        // Each personal-center order-state entry resolves to one string. A status added later
        // needs its own key and value here, or a setValue call.
        put(R.id.um_tj_onlinestore_personalcenter_shoppingcard, "onlinestore_personalcenter_shoppingcard");
        put(R.id.um_tj_onlinestore_personalcenter_all_order, "onlinestore_personalcenter_all_order");
        put(R.id.um_tj_onlinestore_personalcenter_wait_payment, "onlinestore_personalcenter_wait_payment");
        put(R.id.um_tj_onlinestore_personalcenter_wait_shipments, "onlinestore_personalcenter_wait_shipments");
        put(R.id.um_tj_onlinestore_personalcenter_wait_receiving, "onlinestore_personalcenter_wait_receiving");
        put(R.id.um_tj_onlinestore_personalcenter_wait_evaluate, "onlinestore_personalcenter_wait_evaluate");
        put(R.id.um_tj_onlinestore_personalcenter_online_customer_service, "onlinestore_personalcenter_online_customer_service");

        //recipe
        put(R.id.um_tj_recipe_rrz_fav, "recipe_rrz_fav");
        // The keys in this second recipe block do not collide with the recipe keys at the top. If
        // one were repeated, the string put later would replace the earlier one, because
        // HashMap.put overwrites.
        put(R.id.um_tj_recipe_rrz_home, "recipe_rrz_home");
        put(R.id.um_tj_recipe_search_rrz_text, "recipe_search_rrz_text");
        put(R.id.um_tj_recipe_search_rrz_voice, "recipe_search_rrz_voice");
        put(R.id.um_tj_recipe_home, "recipe_home");
        put(R.id.um_tj_recipe_fifter_catalog, "recipe_fifter_catalog");
        put(R.id.um_tj_recipe_search, "recipe_search");
        put(R.id.um_tj_recipe_collect, "recipe_collect");
        put(R.id.um_tj_recipe_history, "recipe_history");
        put(R.id.um_tj_recipe_rrz_good_select, "recipe_rrz_good_select");
        put(R.id.um_tj_recipe_rrz_recipe, "recipe_rrz_recipe");
        put(R.id.um_tj_recipe_rrz_good_select, "recipe_rrz_good_select");
        put(R.id.um_tj_recipe_rrz_play, "recipe_rrz_play");
        // The meal-time entries map five keys to five strings.
        // getValue(R.id.um_tj_recipe_afternoonTea) returns "recipe_afternoonTea" with its inner
        // capital kept.
        put(R.id.um_tj_recipe_breakfast, "recipe_breakfast");
        put(R.id.um_tj_recipe_lunch, "recipe_lunch");
        put(R.id.um_tj_recipe_afternoonTea, "recipe_afternoonTea");
        put(R.id.um_tj_recipe_dinner, "recipe_dinner");
        put(R.id.um_tj_recipe_supper, "recipe_supper");
        put(R.id.um_tj_recipe_rrz_catalog, "recipe_rrz_catalog");
        put(R.id.um_tj_recipe_rrz_search, "recipe_rrz_search");
        put(R.id.um_tj_recipe_save_fav, "recipe_save_fav");

        put(R.id.um_tj_recipe_dg_home, "recipe_dg_home");
        put(R.id.um_tj_recipe_suning_home, "recipe_suning_home");
        put(R.id.um_tj_recipe_video, "recipe_video");

        // The numbered ad entries run from 1 to 3. A fourth slot needs a new R.id constant and a
        // new put; until then its lookup returns null.
        put(R.id.um_tj_recipe_ad_1, "recipe_ad_1");
        put(R.id.um_tj_recipe_ad_2, "recipe_ad_2");
        put(R.id.um_tj_recipe_ad_3, "recipe_ad_3");


        // These three strings carry no "recipe_" prefix although they sit with the recipe entries.
        // getValue(R.id.um_tj_national_kitchen_play) returns "national_kitchen_play".
        put(R.id.um_tj_national_kitchen_home, "national_kitchen_home");
        put(R.id.um_tj_national_kitchen_catalog, "national_kitchen_catalog");
        put(R.id.um_tj_national_kitchen_play, "national_kitchen_play");

        // Two similar-looking ids give different strings. R.id.um_tj_home_hotspot_two maps to
        // "Home_hotspot2", while R.id.um_tj_home_host_two further down maps to "Home_hotspot_two".
        // Swapping the keys would swap which text callers receive.
        put(R.id.um_tj_home_hotspot_two, "Home_hotspot2");
        put(R.id.um_tj_home_radio_last, "Home_radio_last");
        // The play key returns "Home_radio_play_pause", one string for both actions, so a caller
        // cannot tell play from pause by this value alone.
        put(R.id.um_tj_home_radio_play, "Home_radio_play_pause");
        put(R.id.um_tj_home_radio_next, "Home_radio_next");
        put(R.id.um_tj_home_weather_img, "Home_weather_img");

        put(R.id.um_tj_home_add_to_shopcart, "Home_add_to_shopcart");
        put(R.id.um_tj_home_delete_food, "Home_delete_food");
        put(R.id.um_tj_home_related_recipe, "Home_related_recipe");
        put(R.id.um_tj_home_related_products, "Home_related_products");

        put(R.id.um_tj_home_timer, "Home_timer");

        // The home music controls mirror the radio ones, and R.id.um_tj_home_music_play likewise
        // returns the combined "Home_music_play_pause".
        put(R.id.um_tj_home_history_music, "Home_history_music");
        put(R.id.um_tj_home_music_last, "Home_music_last");
        put(R.id.um_tj_home_music_play, "Home_music_play_pause");
        put(R.id.um_tj_home_music_next, "Home_music_next");
        put(R.id.um_tj_home_music_seekbar, "Home_music_seekbar");

        put(R.id.um_tj_home_history_video, "Home_history_video");

        // The key reads content_two, but the value reorders it to "Home_two_content_pageup". It
        // also adds a "Home_" prefix that the first content pair lacks.
        put(R.id.um_tj_content_two_pageup, "Home_two_content_pageup");
        put(R.id.um_tj_content_two_pagedown, "Home_two_content_pagedown");

        // There are six numbered recommendation entries followed by named ones.
        // getValue(R.id.um_tj_recipe_recmd_home_4) returns "recipe_recmd_home_4", and no key here
        // covers an index past 6.
        put(R.id.um_tj_recipe_recmd_home_1, "recipe_recmd_home_1");
        put(R.id.um_tj_recipe_recmd_home_2, "recipe_recmd_home_2");
        put(R.id.um_tj_recipe_recmd_home_3, "recipe_recmd_home_3");
        put(R.id.um_tj_recipe_recmd_home_4, "recipe_recmd_home_4");
        put(R.id.um_tj_recipe_recmd_home_5, "recipe_recmd_home_5");
        put(R.id.um_tj_recipe_recmd_home_6, "recipe_recmd_home_6");
        put(R.id.um_tj_recipe_recmd_home_douguo, "recipe_recmd_home_douguo");
        put(R.id.um_tj_recipe_recmd_home_rrz, "recipe_recmd_home_rrz");
        put(R.id.um_tj_recipe_recmd_home_user, "recipe_recmd_home_user");

        //food add & delete item ID
        put(R.id.um_tj_food_search_press_search, "FOOD_SEARCH_Press_search");
        // The food search, add, custom, card, remove, match and voice entries use an upper-case
        // group word followed by a mixed-case action, for example "FOOD_SEARCH_Press_search".
        put(R.id.um_tj_food_search_confirm_search_input, "FOOD_SEARCH_Confirm_search_input");
        put(R.id.um_tj_food_search_add_food_into_refrigerator, "FOOD_SEARCH_Add_food_into_refrigerator");
        put(R.id.um_tj_food_search_custom_add, "FOOD_SEARCH_Custom_add");
        put(R.id.um_tj_food_add_press_any_categories, "FOOD_ADD_Press_any_categories");
        put(R.id.um_tj_food_add_confirm_add, "FOOD_ADD_Confirm_add");
        put(R.id.um_tj_food_add_numbers_of_added_food, "FOOD_ADD_Numbers_of_added_food");
        put(R.id.um_tj_food_custom_press_custom_add, "FOOD_CUSTOM_Press_custom_add");
        put(R.id.um_tj_food_custom_comfirm_custom_input, "FOOD_CUSTOM_Comfirm_custom_input");
        put(R.id.um_tj_food_custom_add_searched_results, "FOOD_CUSTOM_Add_searched_results");
        put(R.id.um_tj_food_custom_confirm_custom_add, "FOOD_CUSTOM_Confirm_custom_add");
        // Card entries come in pairs such as remove and confirm_remove. The two keys give two
        // strings, so a press and its confirmation stay distinguishable by value.
        put(R.id.um_tj_food_card_press_food, "FOOD_CARD_Press_food");
        put(R.id.um_tj_food_card_collect, "FOOD_CARD_Collect");
        put(R.id.um_tj_food_card_positive, "FOOD_CARD_Positive");
        put(R.id.um_tj_food_card_negative, "FOOD_CARD_Negative");
        put(R.id.um_tj_food_card_in_store, "FOOD_CARD_In_store");
        put(R.id.um_tj_food_card_change_space, "FOOD_CARD_Change_space");
        put(R.id.um_tj_food_card_change_date, "FOOD_CARD_Change_date");
        put(R.id.um_tj_food_card_remove, "FOOD_CARD_Remove");
        put(R.id.um_tj_food_card_confirm_remove, "FOOD_CARD_Confirm_remove");
        put(R.id.um_tj_food_card_recipe, "FOOD_CARD_Recipe");
        put(R.id.um_tj_food_card_recipe_more, "FOOD_CARD_Recipe_more");
        put(R.id.um_tj_food_card_item, "FOOD_CARD_Item");
        put(R.id.um_tj_food_card_item_more, "FOOD_CARD_Item_more");
        // "FOOD_REMOVE_Confirm_remove" differs from "FOOD_CARD_Confirm_remove" only by its group
        // word. Each string is tied to its own key, so the two never resolve to the same text.
        put(R.id.um_tj_food_remove_press_remove, "FOOD_REMOVE_Press_remove");
        put(R.id.um_tj_food_remove_confirm_remove, "FOOD_REMOVE_Confirm_remove");
        put(R.id.um_tj_food_match_press_match, "FOOD_MATCH_Press_match");
        put(R.id.um_tj_food_match_refresh, "FOOD_MATCH_Refresh");
        put(R.id.um_tj_food_voice_wake_up, "FOOD_VOICE_Wake_up");
        put(R.id.um_tj_food_voice_added, "FOOD_VOICE_Added");
        put(R.id.um_tj_food_voice_numbers_of_added_food, "FOOD_VOICE_Numbers_of_added_food");
        // This entry has no "FOOD_" group word: R.id.um_tj_food_remove_all_expired_food returns
        // "remove_all_expired_food".
        put(R.id.um_tj_food_remove_all_expired_food, "remove_all_expired_food");


        //主页开机广告屏蔽
        put(R.id.um_tj_home_screen_ad_seven_day, "Home_Screen_Ad_Shield_seven_day");
        // There are three day-count entries, for seven, fifteen and thirty days. Each is a
        // separate key with its number spelled out in the string, and the map holds no numeric day
        // value itself.
        put(R.id.um_tj_home_screen_ad_fifteen_day, "Home_Screen_Ad_Shield_fifteen_day");
        put(R.id.um_tj_home_screen_ad_thirty_day, "Home_Screen_Ad_Shield_thirty_day");

        //霸屏广告展示次数统计
        put(R.id.um_tj_home_occupy_screen_ad_showtimes, "Home_occupy_screen_ad_showtimes");
        //热点广告单个的统计
        put(R.id.um_tj_home_host_one,"Home_hotspot_one");
        // Seven numbered keys use "host" in their names but return "Home_hotspot_" strings,
        // numbered one through seven.
        put(R.id.um_tj_home_host_two,"Home_hotspot_two");
        put(R.id.um_tj_home_host_three,"Home_hotspot_three");
        put(R.id.um_tj_home_host_four,"Home_hotspot_four");
        put(R.id.um_tj_home_host_five,"Home_hotspot_five");
        put(R.id.um_tj_home_host_six,"Home_hotspot_six");
        put(R.id.um_tj_home_host_seven,"Home_hotspot_seven");

        // This album pair is separate from the tool entries near the top, even though its strings
        // share the "Home_tool_" prefix.
        put(R.id.um_tj_home_tool_album, "Home_tool_album");
        put(R.id.um_tj_home_tool_album_play, "Home_tool_album_play");

        //各界面的屏幕触摸统计
        put(R.id.um_tj_app_screen_touch, "app_screen_touch");
        // The five screen-touch entries differ only in their leading word, and each string ends in
        // "_screen_touch".
        put(R.id.um_tj_food_screen_touch, "food_screen_touch");
        put(R.id.um_tj_recipe_screen_touch, "recipe_screen_touch");
        put(R.id.um_tj_shop_screen_touch, "shop_screen_touch");
        put(R.id.um_tj_media_screen_touch, "media_screen_touch");
        //热点广告展示次数及商城首页热点
        put(R.id.um_tj_home_hotspot_showtimes,"Home_hotspot_showtimes");
        // These mirror the home hotspot keys above with an "onlinestore_" prefix.
        // R.id.um_tj_onlinestore_home_host_three gives "onlinestore_Home_hotspot_three", not
        // "Home_hotspot_three", so the two sets never share a value.
        put(R.id.um_tj_onlinestore_home_host_one,"onlinestore_Home_hotspot_one");
        put(R.id.um_tj_onlinestore_home_host_two,"onlinestore_Home_hotspot_two");
        put(R.id.um_tj_onlinestore_home_host_three,"onlinestore_Home_hotspot_three");
        put(R.id.um_tj_onlinestore_home_host_four,"onlinestore_Home_hotspot_four");
        put(R.id.um_tj_onlinestore_home_host_five,"onlinestore_Home_hotspot_five");
        put(R.id.um_tj_onlinestore_home_host_six,"onlinestore_Home_hotspot_six");
        put(R.id.um_tj_onlinestore_home_host_seven,"onlinestore_Home_hotspot_seven");

        //---商城首页
        put(R.id.um_tj_shopping_home_banner,"SHOPPING_HOME_banner");//首页的广告位
        // From here on, the shopping blocks use upper-case group words such as SHOPPING_HOME,
        // SHOPPING_LIST and SHOPPING_ALL, each followed by a lower-case action. The trailing notes
        // describe screens, not stored text.
        put(R.id.um_tj_shopping_home_subs,"SHOPPING_HOME_subs");//根据各频道业务需求，决定更换少数活动或者推广栏目
        put(R.id.um_tj_shopping_home_tab_title,"SHOPPING_HOME_tab_title");//底部固定栏，当前专区的标题提示文字长按，可切换至其他专区
        put(R.id.um_tj_shopping_home_tab_item,"SHOPPING_HOME_tab_item");//点击商品，进入商品详情页
        put(R.id.um_tj_shopping_home_tab_cart,"SHOPPING_HOME_tab_cart");//点击加入购物车图标,直接将商品加入购物车
        put(R.id.um_tj_shopping_home_tab_buy,"SHOPPING_HOME_tab_buy");//点击购买按钮,进入至订单确认页
        put(R.id.um_tj_shopping_home_tab_ad,"SHOPPING_HOME_tab_ad");//点击广告图片，为该专区下的各个子专区对应广告位（因该子专区无活动，则不存在相关数据）
        put(R.id.um_tj_shopping_home_tab_more,"SHOPPING_HOME_tab_more");//点击进入更多子专柜按钮
        put(R.id.um_tj_shopping_home_bar_search,"SHOPPING_HOME_bar_search");//单击进入搜索页，
        put(R.id.um_tj_shopping_home_bar_all,"SHOPPING_HOME_bar_all");//单击进入全部分类目录页
        put(R.id.um_tj_shopping_home_bar_likebook,"SHOPPING_HOME_bar_likebook");//单击猜你：进入”猜你喜欢列表页”，
        put(R.id.um_tj_shopping_home_bar_cart,"SHOPPING_HOME_bar_cart");//单击进入至购物车
        put(R.id.um_tj_shopping_home_bar_my,"SHOPPING_HOME_bar_my");//单击个人中心页

        //---搜索结果列表
        put(R.id.um_tj_shopping_list_item,"SHOPPING_LIST_item");//进入商品详情页
        // The spaces before the commas in these calls do not reach the map; only the string
        // literal is stored.
        put(R.id.um_tj_shopping_list_cart , "SHOPPING_LIST_cart");//直接将商品添加至购物车
        put(R.id.um_tj_shopping_list_bar_search , "SHOPPING_LIST_bar_search");//单击直接进入“搜索页”
        put(R.id.um_tj_shopping_list_bar_cart , "SHOPPING_LIST_bar_cart");//单击进入购物车
        put(R.id.um_tj_shopping_list_bar_default_order , "SHOPPING_LIST_bar_default_order");//单击调出“默认排序、其余升序”四个选项
        // The highest-price and lowest-price keys share one trailing note but map to two distinct
        // strings, so callers can tell them apart by value.
        put(R.id.um_tj_shopping_list_bar_bestsell , "SHOPPING_LIST_bar_bestsell");//单击将商品列表重新排列,将列表内的商品按销量进行排列
        put(R.id.um_tj_shopping_list_bar_highstprice , "SHOPPING_LIST_bar_highstprice");//单击将商品列表重新排列,将列表内的商品按销售价格进行升序或降序排列
        put(R.id.um_tj_shopping_list_bar_lowestprice , "SHOPPING_LIST_bar_lowestprice");//单击将商品列表重新排列,将列表内的商品按销售价格进行升序或降序排列

        //---搜索
        put(R.id.um_tj_shopping_search_history,"SHOPPING_SEARCH_history");//点击下拉月历，查看搜索的历史纪录例如：搜索，就展示”搜索“历史，搜索历史存在有限制字数，不易过多
        put(R.id.um_tj_shopping_search_recommend,"SHOPPING_SEARCH_recommend");//点击推荐的关键词直接进入搜索结果列表页
        put(R.id.um_tj_shopping_search_cart,"SHOPPING_SEARCH_cart");//点击购物车图标，进入购物车页面
        put(R.id.um_tj_shopping_search_item,"SHOPPING_SEARCH_item");//点击图片或商品标题,进入商品详情页面
        put(R.id.um_tj_shopping_search_ad,"SHOPPING_SEARCH_ad");//点击底部的广告图片，进入指定活动页面

        //---全部
        put(R.id.um_tj_shopping_all_fisrt , "SHOPPING_ALL_fisrt");//点击左侧一级目录，右侧列表展示选择的目录下的二级目录图片
        // The fisrt, second and third entries form a chain of catalog levels, and each lookup
        // returns the string for one level only.
        put(R.id.um_tj_shopping_all_second , "SHOPPING_ALL_second");//点击右侧二级目录的图片,进入商品列表
        put(R.id.um_tj_shopping_all_third , "SHOPPING_ALL_third");//点击右侧二级目录的某三级目录,进入商品列表
        put(R.id.um_tj_shopping_all_hide , "SHOPPING_ALL_hide");//单击收起
        put(R.id.um_tj_shopping_all_ad , "SHOPPING_ALL_ad");//点击广告位，进入指定活动页面
        put(R.id.um_tj_shopping_all_item , "SHOPPING_ALL_item");//点击商品，进入商品详情页
        put(R.id.um_tj_shopping_all_cart , "SHOPPING_ALL_cart");//点击购物车图标直接进入购物车页面
        put(R.id.um_tj_shopping_all_bar_search , "SHOPPING_ALL_bar_search");//单击进入搜索界面
        put(R.id.um_tj_shopping_all_bar_cata , "SHOPPING_ALL_bar_cata");//单击切换查看的目录
        put(R.id.um_tj_shopping_all_bar_cart , "SHOPPING_ALL_bar_cart");//单击进入购物车
        put(R.id.um_tj_shopping_all_bar_default_order , "SHOPPING_ALL_bar_default_order");//单击弹出“默认排序、其余升序”四个选项
        put(R.id.um_tj_shopping_all_bar_bestsell , "SHOPPING_ALL_bar_bestsell");//滑动选框 单击将商品列表重新排列,将列表内的商品按销量进行排列
        put(R.id.um_tj_shopping_all_bar_highstprice , "SHOPPING_ALL_bar_highstprice");//单击将商品列表重新排列,将列表内的商品按销售价格进行升序或降序排列
        put(R.id.um_tj_shopping_all_bar_lowestprice , "SHOPPING_ALL_bar_lowestprice");//单击将商品列表重新排列,将列表内的商品按销售价格进行升序或降序排列
        put(R.id.um_tj_shopping_all_bar_filter_price , "SHOPPING_ALL_bar_filter_price");//价格选取
        // The filter entries from here on carry no trailing note. Their strings follow the same
        // SHOPPING_ALL_bar_filter_ pattern as the price filter above.
        put(R.id.um_tj_shopping_all_bar_filter_cata , "SHOPPING_ALL_bar_filter_cata");
        put(R.id.um_tj_shopping_all_bar_filter_feature , "SHOPPING_ALL_bar_filter_feature");
        put(R.id.um_tj_shopping_all_bar_filter_brand , "SHOPPING_ALL_bar_filter_brand");
        put(R.id.um_tj_shopping_all_bar_filter_store , "SHOPPING_ALL_bar_filter_store");
        put(R.id.um_tj_shopping_all_bar_filter_service , "SHOPPING_ALL_bar_filter_service");

        //---商品详情
        put(R.id.um_tj_shopping_item_pic, "SHOPPING_ITEM_pic");//滑动选框 控制商品详情页顶部图片的轮播
        put(R.id.um_tj_shopping_item_video, "SHOPPING_ITEM_video");//点击视频进入播放窗口
        put(R.id.um_tj_shopping_item_like, "SHOPPING_ITEM_like");//点击猜你,进入“猜你喜欢”列表
        put(R.id.um_tj_shopping_item_detail, "SHOPPING_ITEM_detail");//点击和协议详情，若该专区存在协议，则显示当前商品所属协议列表，点击协议可展开详细信息
        put(R.id.um_tj_shopping_item_rate, "SHOPPING_ITEM_rate");//点击评论，进入评论列表页
        put(R.id.um_tj_shopping_item_sale, "SHOPPING_ITEM_sale");//点击点手折达人查看详情（因该商品无活动标签，则不存在相关数据）
        put(R.id.um_tj_shopping_item_coupon_get, "SHOPPING_ITEM_coupon_get");//点击优惠券的领取按钮，直接领取优惠券（根据该商品是否存在优惠卷活动）
        put(R.id.um_tj_shopping_item_coupon, "SHOPPING_ITEM_coupon");//点击优惠券列表，进入优惠券选择界面。 (因该商品无优惠卷活动，则不存在相关数据，)若该专区无限购活动，则以上优惠劵，积分抵消等功能优惠都不存在
        put(R.id.um_tj_shopping_item_region, "SHOPPING_ITEM_region");//点击服务覆盖至;并选择不同的服务支持区域
        put(R.id.um_tj_shopping_item_postage, "SHOPPING_ITEM_postage");//点击自提，将运费改为自提，运费为0;点击快递邮寄，则运费根据服务区来决定，采用默认邮寄方式
        put(R.id.um_tj_shopping_item_spec, "SHOPPING_ITEM_spec");//点击选择,加载该商品可选规格
        put(R.id.um_tj_shopping_item_store, "SHOPPING_ITEM_store");//点击联系客服图标，开启拨打电话，或跳转至商家旺旺进行聊天
        put(R.id.um_tj_shopping_item_brand, "SHOPPING_ITEM_brand");//点击品牌故事，进入品牌专卖界面
        put(R.id.um_tj_shopping_item_bar_buy, "SHOPPING_ITEM_bar_buy");//点击立刻购买，弹出购买选框界面进入“订单列表”
        put(R.id.um_tj_shopping_item_bar_add_cart, "SHOPPING_ITEM_bar_add_cart");//点击加入购物车，弹出加入购物车选框界面（锚点与立刻购买一致）
        put(R.id.um_tj_shopping_item_bar_cart, "SHOPPING_ITEM_bar_cart");//点击购物车，进入我的购物车页面

        //---购物车
        put(R.id.um_tj_shopping_cart_store, "SHOPPING_CART_store");//点击进入商家旺旺聊天
        // Cart entries resolve independently, and the add_delete key returns one string whether
        // plus or minus was pressed.
        put(R.id.um_tj_shopping_cart_edit, "SHOPPING_CART_edit");//点击单个商品对应的修改按钮，弹出规格选框界面
        put(R.id.um_tj_shopping_cart_clean, "SHOPPING_CART_clean");//点击选框，将对应商品处于“选中”状态
        put(R.id.um_tj_shopping_cart_similar, "SHOPPING_CART_similar");//点击关联列表，查看关联商品
        put(R.id.um_tj_shopping_cart_add_give, "SHOPPING_CART_add_give");//点击加号，加载对应商品的符合活动条件的赠品列表
        put(R.id.um_tj_shopping_cart_gift, "SHOPPING_CART_gift");//点击进入购物车,加载对应商品符合活动的赠品列表
        put(R.id.um_tj_shopping_cart_add_delete, "SHOPPING_CART_add_delete");//点击加号或减号，购物车商品数量相应增加或减少
        put(R.id.um_tj_shopping_cart_more, "SHOPPING_CART_more");//点击更多，跳转对应商品关联的次级目录列表页
        put(R.id.um_tj_shopping_cart_bar_likebook, "SHOPPING_CART_bar_likebook");//点击猜你喜欢，跳转至猜你喜欢列表
        put(R.id.um_tj_shopping_cart_bar_delete, "SHOPPING_CART_bar_delete");//点击加入收藏，将选择的商品加入购物收藏列表  同时点击删除按钮，将不作统计
        put(R.id.um_tj_shopping_cart_clean_edit, "SHOPPING_CART_clean_edit");//点击编辑，进入删除删除状态，再次点击，重置所有状态

        //---商品关联
        put(R.id.um_tj_shopping_similar_item , "SHOPPING_SIMILAR_item");//点击进入商品详情
        // The similar_item and similar_cart_item keys share a trailing note but keep separate
        // strings.
        put(R.id.um_tj_shopping_similar_cart_item , "SHOPPING_SIMILAR_cart_item");//点击进入商品详情
        put(R.id.um_tj_shopping_similar_fresh , "SHOPPING_SIMILAR_fresh");//点击调用刷新机制，重新加载该关联商品 如果列表无商品 删除按钮将不作统计

        //---订单
        put(R.id.um_tj_shopping_order_address, "SHOPPING_ORDER_address");//点击进入收获地址修改界面
        put(R.id.um_tj_shopping_order_postage, "SHOPPING_ORDER_postage");//点击选择配送方式
        put(R.id.um_tj_shopping_order_coupon, "SHOPPING_ORDER_coupon");//点击选择优惠劵（判断）
        put(R.id.um_tj_shopping_order_coin, "SHOPPING_ORDER_coin");//点击是否使用优米币（编辑按钮）
        put(R.id.um_tj_shopping_order_login, "SHOPPING_ORDER_login");//点击微信、QQ、微博和账户中心，选择三方登陆
        put(R.id.um_tj_shopping_order_login_confirm, "SHOPPING_ORDER_login_confirm");//点击确认登录，向后台请求登录
        put(R.id.um_tj_shopping_order_bar_address, "SHOPPING_ORDER_bar_address");//点击选择其余地址（编辑按钮）
        put(R.id.um_tj_shopping_order_bar_edit, "SHOPPING_ORDER_bar_edit");//点击进入收获地址修改界面（编辑按钮）

        //---支付   不同支付方式存在上述支付方式不用的情况的回调
        put(R.id.um_tj_shopping_pay_wallet, "SHOPPING_PAY_wallet");//点击钱包余额支付，直接跳转支付成功的回调界面
        put(R.id.um_tj_shopping_pay_alipay_qrcode, "SHOPPING_PAY_alipay_qrcode");//点击跳转至个人扫码界面   支付宝扫码支付（二维码）
        put(R.id.um_tj_shopping_pay_alipay_account, "SHOPPING_PAY_alipay_account");
        put(R.id.um_tj_shopping_pay_wechat_qrcode, "SHOPPING_PAY_wechat_qrcode");
        put(R.id.um_tj_shopping_pay_coupon, "SHOPPING_PAY_coupon");//点击转至优惠劵使用界面
        put(R.id.um_tj_shopping_pay_coin, "SHOPPING_PAY_coin");//切换至优惠币界面
        put(R.id.um_tj_shopping_pay_order, "SHOPPING_PAY_order");//点击进入订单界面 返回关闭不作统计
        put(R.id.um_tj_shopping_pay_continue, "SHOPPING_PAY_continue");//点击进入购物车，跳转到购物车列表
        put(R.id.um_tj_shopping_pay_cart, "SHOPPING_PAY_cart");//点击进入购物车，跳转到购物车列表
        put(R.id.um_tj_shopping_pay_item, "SHOPPING_PAY_item");//点击进入商品详情页

        //---品牌专卖
        put(R.id.um_tj_shopping_brand_enter , "SHOPPING_BRAND_enter");//点击进入品牌界面
        put(R.id.um_tj_shopping_brand_more , "SHOPPING_BRAND_more");//点击更多，进入所有品牌目录界面(*、#、不等的list可进行筛选)
        put(R.id.um_tj_shopping_brand_store , "SHOPPING_BRAND_store");//进入店铺首页

        //---特卖会
        put(R.id.um_tj_shopping_sale_item , "SHOPPING_SALE_item");
        // The sale, store and brand blocks share a layout: item, cart, ad and hide entries, then
        // bar and bar_filter entries, with the group word changing the value prefix. Their filter
        // sets differ, though: the sale block has a filter_store entry that the store and brand
        // blocks lack.
        put(R.id.um_tj_shopping_sale_cart , "SHOPPING_SALE_cart");
        put(R.id.um_tj_shopping_sale_ad , "SHOPPING_SALE_ad");
        put(R.id.um_tj_shopping_sale_hide , "SHOPPING_SALE_hide");

        put(R.id.um_tj_shopping_sale_bar_search , "SHOPPING_SALE_bar_search");//单击进入搜索页--带参
        put(R.id.um_tj_shopping_sale_item_cart , "SHOPPING_SALE_item_cart");//单击添加购物车
        put(R.id.um_tj_shopping_sale_bar_default_order , "SHOPPING_SALE_bar_default_order");//点击弹出正反排序下拉界面
        put(R.id.um_tj_shopping_sale_bar_bestsell , "SHOPPING_SALE_bar_bestsell");//点击选择框和界面
        put(R.id.um_tj_shopping_sale_bar_highstprice , "SHOPPING_SALE_bar_highstprice");//点击按钮和选择框
        put(R.id.um_tj_shopping_sale_bar_lowestprice , "SHOPPING_SALE_bar_lowestprice");//点击按钮和选择框

        put(R.id.um_tj_shopping_sale_bar_filter_price , "SHOPPING_SALE_bar_filter_price");//价格选取 范例
        put(R.id.um_tj_shopping_sale_bar_filter_cata , "SHOPPING_SALE_bar_filter_cata");
        put(R.id.um_tj_shopping_sale_bar_filter_feature , "SHOPPING_SALE_bar_filter_feature");
        put(R.id.um_tj_shopping_sale_bar_filter_brand , "SHOPPING_SALE_bar_filter_brand");
        put(R.id.um_tj_shopping_sale_bar_filter_store , "SHOPPING_SALE_bar_filter_store");
        put(R.id.um_tj_shopping_sale_bar_filter_service , "SHOPPING_SALE_bar_filter_service");

        //---门店
        put(R.id.um_tj_shopping_store_item , "SHOPPING_STORE_item");//点击进入商品详情页
        // The store cart key resolves to "SHOPPING_STORE_cart". The group word in the value is
        // what keeps it apart from "SHOPPING_SALE_cart".
        put(R.id.um_tj_shopping_store_cart , "SHOPPING_STORE_cart");

        put(R.id.um_tj_shopping_store_ad , "SHOPPING_STORE_ad");//进入activity界面
        put(R.id.um_tj_shopping_store_hide , "SHOPPING_STORE_hide");
        put(R.id.um_tj_shopping_store_sale , "SHOPPING_STORE_sale");//进入消息页面
        put(R.id.um_tj_shopping_store_postage , "SHOPPING_STORE_postage");//选择邮寄方式

        put(R.id.um_tj_shopping_store_bar_search , "SHOPPING_STORE_bar_search");//进入搜索页 带参数
        put(R.id.um_tj_shopping_store_bar_cart , "SHOPPING_STORE_bar_cart");//进入购物车 带参数
        put(R.id.um_tj_shopping_store_bar_default_order , "SHOPPING_STORE_bar_default_order");//弹出排序
        put(R.id.um_tj_shopping_store_bar_bestsell , "SHOPPING_STORE_bar_bestsell");//弹出bestsell 排序
        put(R.id.um_tj_shopping_store_bar_highstprice , "SHOPPING_STORE_bar_highstprice");//价格由高到低
        put(R.id.um_tj_shopping_store_bar_lowestprice , "SHOPPING_STORE_bar_lowestprice");//价格由低到高

        put(R.id.um_tj_shopping_store_bar_filter_price , "SHOPPING_STORE_bar_filter_price");//价格选取
        put(R.id.um_tj_shopping_store_bar_filter_cata , "SHOPPING_STORE_bar_filter_cata");
        put(R.id.um_tj_shopping_store_bar_filter_feature , "SHOPPING_STORE_bar_filter_feature");
        put(R.id.um_tj_shopping_store_bar_filter_brand , "SHOPPING_STORE_bar_filter_brand");
        put(R.id.um_tj_shopping_store_bar_filter_service , "SHOPPING_STORE_bar_filter_service");

        //---品牌
        put(R.id.um_tj_shopping_brand_item , "SHOPPING_BRAND_item");//进入详情
        put(R.id.um_tj_shopping_brand_cart , "SHOPPING_BRAND_cart");
        put(R.id.um_tj_shopping_brand_ad , "SHOPPING_BRAND_ad");//进入activity界面
        put(R.id.um_tj_shopping_brand_hide , "SHOPPING_BRAND_hide");
        put(R.id.um_tj_shopping_brand_bar_search , "SHOPPING_BRAND_bar_search");//进入搜索页 带参数
        put(R.id.um_tj_shopping_brand_bar_cart , "SHOPPING_BRAND_bar_cart");//进入购物车 带参数
        put(R.id.um_tj_shopping_brand_bar_default_order , "SHOPPING_BRAND_bar_default_order");//弹出排序
        put(R.id.um_tj_shopping_brand_bar_bestsell , "SHOPPING_BRAND_bar_bestsell");//弹出bestsell 排序
        put(R.id.um_tj_shopping_brand_bar_highstprice , "SHOPPING_BRAND_bar_highstprice");//价格由高到低
        put(R.id.um_tj_shopping_brand_bar_lowestprice , "SHOPPING_BRAND_bar_lowestprice");//价格由低到高

        put(R.id.um_tj_shopping_brand_bar_filter_price , "SHOPPING_BRAND_bar_filter_price");//价格选取
        put(R.id.um_tj_shopping_brand_bar_filter_cata , "SHOPPING_BRAND_bar_filter_cata");
        put(R.id.um_tj_shopping_brand_bar_filter_feature , "SHOPPING_BRAND_bar_filter_feature");
        put(R.id.um_tj_shopping_brand_bar_filter_brand , "SHOPPING_BRAND_bar_filter_brand");
        put(R.id.um_tj_shopping_brand_bar_filter_service , "SHOPPING_BRAND_bar_filter_service");

        //---个人中心
        put(R.id.um_tj_shopping_my_login , "SHOPPING_MY_login");//三方登录
        // Personal-center entries map login, top-up and their confirmations to separate strings,
        // so a start and its confirmation are never merged under one value.
        put(R.id.um_tj_shopping_my_login_confirm , "SHOPPING_MY_login_confirm");//登录确认
        put(R.id.um_tj_shopping_my_topup , "SHOPPING_MY_topup");//充值
        put(R.id.um_tj_shopping_my_topup_confirm, "SHOPPING_MY_topup_confirm");//确认充值
        put(R.id.um_tj_shopping_my_coin , "SHOPPING_MY_coin");
        put(R.id.um_tj_shopping_my_coupon , "SHOPPING_MY_coupon");
        put(R.id.um_tj_shopping_my_regular , "SHOPPING_MY_regular");
        put(R.id.um_tj_shopping_my_likebook , "SHOPPING_MY_likebook");
        put(R.id.um_tj_shopping_my_history , "SHOPPING_MY_history");
        put(R.id.um_tj_shopping_my_service , "SHOPPING_MY_service");
        put(R.id.um_tj_shopping_my_address , "SHOPPING_MY_address");//修改地址
        put(R.id.um_tj_shopping_my_order_all , "SHOPPING_MY_order_all");//全部订单
        // The four order-state entries end with unpay, unpost, posted and unrate, each copied from
        // its key suffix.
        put(R.id.um_tj_shopping_my_order_unpay , "SHOPPING_MY_order_unpay");
        put(R.id.um_tj_shopping_my_order_unpost , "SHOPPING_MY_order_unpost");
        put(R.id.um_tj_shopping_my_order_posted , "SHOPPING_MY_order_posted");
        put(R.id.um_tj_shopping_my_order_unrate , "SHOPPING_MY_order_unrate");

        //---猜你喜欢
        put(R.id.um_tj_shopping_likebook_item , "SHOPPING_LIKEBOOK_item");//进入商品详情界面
        put(R.id.um_tj_shopping_likebook_cart , "SHOPPING_LIKEBOOK_cart");//直接将商品添加至购物车
        put(R.id.um_tj_shopping_likebook_edit , "SHOPPING_LIKEBOOK_edit");//点击编辑 再次点击完成  横向滑动 将编辑对应横向的商品列表下移
        put(R.id.um_tj_shopping_likebook_bar_cart , "SHOPPING_LIKEBOOK_bar_cart");//点击单个购物车进入购物车界面
        put(R.id.um_tj_shopping_likebook_bar_default_order , "SHOPPING_LIKEBOOK_bar_default_order");
        put(R.id.um_tj_shopping_likebook_bar_bestsell , "SHOPPING_LIKEBOOK_bar_bestsell");//选框重新排列列表内的商品
        put(R.id.um_tj_shopping_likebook_bar_highstprice , "SHOPPING_LIKEBOOK_bar_highstprice");
        put(R.id.um_tj_shopping_likebook_bar_lowestprice , "SHOPPING_LIKEBOOK_bar_lowestprice");
        put(R.id.um_tj_shopping_likebook_bar_samestore , "SHOPPING_LIKEBOOK_bar_samestore");//筛选出相同店铺的商品
        put(R.id.um_tj_shopping_likebook_bar_filter_price , "SHOPPING_LIKEBOOK_bar_filter_price");//价格选取
        put(R.id.um_tj_shopping_likebook_bar_filter_cata , "SHOPPING_LIKEBOOK_bar_filter_cata");
        put(R.id.um_tj_shopping_likebook_bar_filter_feature , "SHOPPING_LIKEBOOK_bar_filter_feature");
        put(R.id.um_tj_shopping_likebook_bar_filter_store , "SHOPPING_LIKEBOOK_bar_filter_store");
        put(R.id.um_tj_shopping_likebook_bar_filter_brand , "SHOPPING_LIKEBOOK_bar_filter_brand");
        put(R.id.um_tj_shopping_likebook_bar_filter_service , "SHOPPING_LIKEBOOK_bar_filter_service");

        //---常购
        put(R.id.um_tj_shopping_regular_item , "SHOPPING_REGULAR_item");//进入商品详情
        // The regular block has only item, cart and bar_cart entries. Any other regular action has
        // no key here, and getValue returns null for it.
        put(R.id.um_tj_shopping_regular_cart , "SHOPPING_REGULAR_cart");//直接加入购物车
        put(R.id.um_tj_shopping_regular_bar_cart , "SHOPPING_REGULAR_bar_cart");//进入购物车

        //---历史
        put(R.id.um_tj_shopping_history_item , "SHOPPING_HISTORY_item");//点击进入商品详情
        put(R.id.um_tj_shopping_history_cart , "SHOPPING_HISTORY_cart");
        put(R.id.um_tj_shopping_history_edit , "SHOPPING_HISTORY_edit");//点击单个商品前面的选框 再次点击删除按钮
        put(R.id.um_tj_shopping_history_lastet , "SHOPPING_HISTORY_lastet");//点击最近列表 将所有商品从当前时间递减（升序）进行排序
        put(R.id.um_tj_shopping_history_calendar , "SHOPPING_HISTORY_calendar");//点击日历方框，向上拉出日历，点击日历日历，将时间定位到选择的时间列表
        put(R.id.um_tj_shopping_history_bar_cart , "SHOPPING_HISTORY_bar_cart");//点击购物车 进入购物车界面

        //---客服中心
        put(R.id.um_tj_shopping_service_top_question, "SHOPPING_SERVICE_top_question");//点击更多问题进入问题界面 点击返回退出该界面
        put(R.id.um_tj_shopping_service_top_cata, "SHOPPING_SERVICE_top_cata");//进入各个问题的下级问题列表
        put(R.id.um_tj_shopping_service_send, "SHOPPING_SERVICE_send");//点击执行短信界面，点击联系客服执行拨号
        put(R.id.um_tj_shopping_service_send_confirm, "SHOPPING_SERVICE_send_confirm");//点击执行短信确认，聊天信息发送至服务端，并回显在屏幕
        put(R.id.um_tj_shopping_service_history, "SHOPPING_SERVICE_history");

        //=========================================台式机=================================================//
        put(R.id.um_tj_home_first_undertemp_1, "HOME_FIRST_undertemp_1");
        // The HOME_FIRST and HOME_SECOND entries use upper-case group words. undertemp_1 to
        // undertemp_3 are three separate keys whose strings keep the digit suffix.
        put(R.id.um_tj_home_first_undertemp_2, "HOME_FIRST_undertemp_2");
        put(R.id.um_tj_home_first_undertemp_3, "HOME_FIRST_undertemp_3");

        put(R.id.um_tj_home_first_shift_left, "HOME_FIRST_shift_left");
        put(R.id.um_tj_home_first_shift_right, "HOME_FIRST_shift_right");

        put(R.id.um_tj_home_first_shopping_item, "HOME_FIRST_shopping_item");
        put(R.id.um_tj_home_first_shopping_banner, "HOME_FIRST_shopping_banner");

        put(R.id.um_tj_home_first_food_expired, "HOME_FIRST_food_expired");
        put(R.id.um_tj_home_first_food_expiring, "HOME_FIRST_food_expiring");

        put(R.id.um_tj_home_first_cooking_item, "HOME_FIRST_cooking_item");
        put(R.id.um_tj_home_first_cooking_pic, "HOME_FIRST_cooking_pic");

        put(R.id.um_tj_home_first_media_item, "HOME_FIRST_media_item");
        // Media play and pause are separate keys here, unlike the combined play_pause strings of
        // the home radio and music entries earlier.
        put(R.id.um_tj_home_first_media_music_play, "HOME_FIRST_media_music_play");
        put(R.id.um_tj_home_first_media_music_pause, "HOME_FIRST_media_music_pause");
        put(R.id.um_tj_home_first_media_pic, "HOME_FIRST_media_pic");

        put(R.id.um_tj_home_first_search, "HOME_FIRST_search");
        put(R.id.um_tj_home_first_theme, "HOME_FIRST_theme");

        put(R.id.um_tj_home_first_music_previous, "HOME_FIRST_music_previous");
        put(R.id.um_tj_home_first_music_next, "HOME_FIRST_music_next");
        put(R.id.um_tj_home_first_music_play, "HOME_FIRST_music_play");
        put(R.id.um_tj_home_first_music_pause, "HOME_FIRST_music_pause");

        // This is the last entry before the initializer closes. Entries added below it still run
        // inside the same block, so they are present before any static method is called.
        put(R.id.um_tj_home_second_app, "HOME_SECOND_app");


    }};

    /**
     * Adds or replaces one mapping. The int is autoboxed to Integer, and HashMap.put overwrites
     * any existing string for it. For example, setValue(R.id.um_tj_home_wifi, "x") makes later
     * getValue calls for that id return "x" instead of "Home_wifi". A null value is stored as
     * given, so afterwards containsKey reports true while getValue returns null.
     */
    public static void setValue(int key, String value) {
        TJ_DEF.put(key, value);
    }

    /**
     * Autoboxes the int and returns the mapped string, or null when the id has no entry. It also
     * returns null when setValue stored null for that id, so only containsKey can tell those two
     * cases apart.
     */
    public static String getValue(int key) {
        return TJ_DEF.get(key);
    }

    /**
     * Takes Object, so the argument is compared as given. An int argument autoboxes to Integer and
     * can match, but a Long never equals an Integer key: containsKey(5L) returns false even when
     * getValue(5) finds a string.
     */
    public static boolean containsKey(Object key) {
        return TJ_DEF.containsKey(key);
    }
}
