/*
 * Holds the endpoint paths and absolute addresses the app calls, plus the base hosts those paths
 * are joined to, and lets code switch the hosts between environments while running. Path constants
 * start with a slash. getUrl, getXCookShopUrl and getXCookUserUrl turn them into URLs by plain
 * concatenation. Paths ending in access_token=%s are format templates, and the caller fills in the
 * token with String.format. All host state is static. The toBelnedex*, toXCook* and
 * belnedexToXCook methods on the instance from get() rewrite those static fields, so every URL
 * built afterwards uses the new host while strings built earlier keep the old one.
 */
package com.belnedex.content.logic.config;

/**
 * The class declares no instance fields, so an instance carries nothing of its own. It serves only
 * as the receiver that lets the environment switches be chained.
 */
public class NetUrlConfig {

    /**
     * CHINA_WEATHER_URL and WEATHER_URL are complete URLs with their own scheme, so they are used
     * as they stand. Passing them to getUrl would put a second host in front of them, and
     * switching HOST never moves them. CHINA_WEATHER_URL ends in a slash, ready for a further path
     * segment. As public static final String literals, all these constants are compile-time
     * constants that Java inlines into calling classes, so editing one needs those callers
     * recompiled.
     */
    public static final String CHINA_WEATHER_URL = "http://open.weather.com.cn/data/";
    public static final String WEATHER_URL = "http://wthrcdn.etouch.cn/weather_mini";
    /**
     * A relative path becomes a URL only once a host is put in front of it.
     * getUrl(API_UM_WEATHER_URL) with HOST equal to H yields H/service/utils/weather. The leading
     * slash supplies the separator because none of the host strings ends with one.
     */
    public static final String API_UM_WEATHER_URL = "/service/utils/weather";

    public static final String API_MEDIA_RECOMMEND = "/service/preferences/getShows";
    public static final String API_MEDIA_QUERY_COLLECT = "/service/userCollect/getCollect";
    public static final String API_MEDIA_ADD_COLLECT = "/service/userCollect/addCollect";
    public static final String API_MEDIA_DELETE_COLLECT = "/service/userCollect/deleteCollect";
    /**
     * FM_CHOICENESS_SHOW and YOUKU_CHOICENESS_SHOW hold the same path, so both reach the same
     * endpoint. Editing one constant does not change the other.
     */
    public static final String FM_CHOICENESS_SHOW = "/service/youku/getHighQuality";
    public static final String YOUKU_CHOICENESS_SHOW = "/service/youku/getHighQuality";
    public static final String WY_CHOICENESS_SHOW = "/service/wangymusic/getHighQuality";
    public static final String PREFERENCE_CUSTOM = "/service/preferences/getUserPreferencesList";

    /**
     * The API_YOUKU_ paths share the /service/youku/ prefix and carry no token placeholder. They
     * can go to getUrl as they are, with no String.format step.
     */
    public static final String API_YOUKU_SHOWS_VIDEO = "/service/youku/getShowsVideos";
    public static final String API_YOUKU_TOP_KEYWORD = "/service/youku/searchesKeywordTop";
    public static final String API_YOUKU_TOP_SEARCH = "/service/youku/searchesShowTop";
    public static final String API_YOUKU_SHOW_CATEGORY = "/service/youku/getShowCategory";
    public static final String API_YOUKU_SHOW_BY_CATEGORY = "/service/youku/getShowsByCategory";
    public static final String API_YOUKU_SHOW_DETAIL = "/service/youku/getShowsDetails";
    public static final String API_YOUKU_VIDEO_CATEGORY = "/service/youku/getVideosCategory";
    public static final String API_YOUKU_VIDEO_BY_CATEGORY = "/service/youku/getVideosByCategory";
    public static final String API_YOUKU_VIDEO_NEWS = "/service/youku/getVideosNews";
    public static final String API_YOUKU_PLAYLIST_CATEGORY = "/service/youku/getPlaylistCategory";
    public static final String API_YOUKU_PALYLIST_BY_CATEGORY = "/service/youku/getPlaylistsByCategory";
    public static final String API_YOUKU_PLAYLIST_VIDEO = "/service/youku/playlistsVideos";
    public static final String API_YOUKU_PLAYLISTSHOW_DETAIL = "/service/youku/playlistsShow";
    public static final String API_YOUKU_NEXT_VIDEO = "/service/youku/playlistsVideoNext";
    public static final String API_YOUKU_VIDEO_DETAIL = "/service/youku/getDetailVideo";
    public static final String API_YOUKU_SEARCH_TOP_CATEGORY = "/service/youku/getSearcheTopCategory";
    public static final String API_YOUKU_SEARCH_SHOW = "/service/youku/searchesShowByKeyword";
    public static final String API_YOUKU_SEARCH_VIDEO = "/service/youku/searchesVideoByKeyword";
    public static final String API_YOUKU_RELATED_KEYWORD = "/service/youku/searchesKeywordComplete";

    public static final String API_YOUKU_RELATED_VIDEO = "/service/youku/getCorrelationVideo";
    public static final String API_YOUKU_RECOMMEND_CATEGORY = "/service/youku/getRecommendCategory";
    public static final String API_RECOMMEND_SHOWS = "/service/youku/getRecommendShows";

    /**
     * The /service/wangymusic/ group. WY_CHOICENESS_SHOW and WY_RECOMMEND_CATEGORY sit under the
     * same prefix even though they are named outside the API_WANGYI_ pattern. Searching by prefix
     * finds every endpoint of the group more reliably than searching by constant name.
     */
    public static final String API_WANGYI_SEARCH = "/service/wangymusic/search";
    public static final String API_WANGYI_RADIO_CATEGROY = "/service/wangymusic/getCategory";
    public static final String API_WANGYI_PROGRAM_LIST = "/service/wangymusic/getDJProgramListByRadio";
    public static final String API_WANGYI_RADIO_LIST = "/service/wangymusic/getRadioList";
    public static final String API_WANGYI_PROGRAM_DETAIL = "/service/wangymusic/getProgramDetail";
    public static final String API_WANGYI_MUSIC_CATEGROY = "/service/wangymusic/getCategoryTags";
    public static final String API_WANGYI_MUSIC_MENU = "/service/wangymusic/getPlayListoftag";
    public static final String API_WANGYI_ALBUM = "/service/wangymusic/getAlbumDetail";
    public static final String API_WANGYI_MUSIC_LIST = "/service/wangymusic/tracks";
    public static final String API_WANGYI_MUSIC_LYRIC = "/service/wangymusic/getLyric";
    public static final String API_WANGYI_MUSIC_URL = "/service/wangymusic/getPlayUrl";
    public static final String API_WANGYI_MUSIC = "/service/wangymusic/getSongDetail";
    /**
     * API_FM_RECOMMEND_CATEGORY stands among the wangymusic constants but points at the
     * /service/qingting/ prefix. The path string decides which service group is reached, not the
     * position or the name.
     */
    public static final String API_FM_RECOMMEND_CATEGORY = "/service/qingting/getRecommendCategories";
    public static final String WY_RECOMMEND_CATEGORY = "/service/wangymusic/getgetRecommendCategoryTags";
    public static final String API_RECOMMEND_MUSIC_NETEASE = "/service/wangymusic/getRecommendHot";
    public static final String API_RECOMMEND_VIDEO_IQIYI = "/service/iqiyi/getRecommendHot";

    /**
     * The /service/qingting/ group, with no token slot. The two collect constants and the two
     * chart constants differ only in their last path segment.
     */
    public static final String API_QINGTING_SEARCH_LIST_FETCH = "/service/qingting/search";
    public static final String API_QINGTING_CHANNEL_CHART = "/service/qingting/getQtFmRadioCharts";
    public static final String API_QINGTING_PROGRAM_CHART = "/service/qingting/getQtFmProCharts";
    public static final String API_QINGTING_COLLECT_ADD = "/service/qingting/addCollect";
    public static final String API_QINGTING_COLLECT_REMOVE = "/service/qingting/deleteCollect";
    public static final String API_QINGTING_COLLECT_FETCH = "/service/qingting/getCollect";
    public static final String API_QINGTING_HEAD_DOMAIN = "/service/qingting/getHeadDomain";
    public static final String API_QINGTING_CHANNEL_LIST_FETCH = "/service/qingting/getChannelsList";
    public static final String API_QINGTING_CHANNEL_BY_TYPE = "/service/qingting/getChannelsListByType";
    public static final String API_QINGTING_PROGRAM_LIST_FETCH = "/service/qingting/getVodProgramsList";
    public static final String API_QINGTING_MAIN_PAGE_FETCH = "/service/qingting/getMainPage";
    public static final String API_QINGTING_CATALOG_FETCH = "/service/qingting/getCategories";
    public static final String API_RADIO_CHANNEL_INFO = "/service/qingting/getChannelInfo";
    public static final String API_RADIO_CHANNEL_PROGRAM_INFO = "/service/qingting/getChannelProgramInfo";
    public static final String API_RECOMMEND_FM = "/service/qingting/getRecommend";
    public static final String API_RECOMMEND_FM_PRO = "/service/qingting/getRecommendProgramsList";


    /**
     * API_GET_GLOBAL_VAL has no placeholder, like API_APP_UPDATE further down, which shares its
     * /service/appUpdate/ prefix.
     */
    public static final String API_GET_GLOBAL_VAL = "/service/appUpdate/findGlobalVariable";

    /**
     * These are the base hosts for the relative /service paths, one per environment, each written
     * without a trailing slash because the paths already begin with one. They are never
     * reassigned. changeBelnedexHost(int) copies one of them into HOST.
     */
    private static String HOST_SIM               = "http://fangzhen.homemedia.example";   // 仿真服
    private static String HOST_DEV               = "http://develop.homemedia.example";    // 开发服
    private static String HOST_REL               = "http://fridge.homemedia.example:8100";// 正式服
    private static String HOST_TEST              = "http://test.homemedia.example";// 测试服

    /**
     * HOST is the only value getUrl reads. It starts at the REL host and may be replaced by the
     * static block when the class loads. It is rewritten by changeBelnedexHost and
     * belnedexToXCook. Because it holds a copy of a string, not a link to a field, later changes
     * elsewhere never reach it on their own.
     */
    private static String HOST                   = HOST_REL;

    /**
     * The XCook hosts come only in SIM and REL pairs. changeXCookHost copies one member of each
     * pair into the live field that follows the pair.
     */
    private static String HOST_XCOOK_USER_SIM    = "http://203.0.113.11:8034";
    private static String HOST_XCOOK_USER_REL    = "https://sso.cookcloud.example";

    /**
     * The live user host, read by getXCookUserUrl at every call, so it reflects the last
     * changeXCookHost.
     */
    private static String HOST_XCOOK_USER        = HOST_XCOOK_USER_REL;

    private static String HOST_XCOOK_SHOP_SIM    = "http://203.0.113.10:8888";
    private static String HOST_XCOOK_SHOP_REL    = "https://ecommerce.cookcloud.example";
    /**
     * The live shop host, read by getXCookShopUrl. It is switched together with the user, API and
     * OTA hosts, never on its own.
     */
    private static String HOST_XCOOK_SHOP        = HOST_XCOOK_SHOP_REL;

    private static String HOST_XCOOK_API_SIM     = "http://fangzhen.api.cookcloud.example:8100";
    private static String HOST_XCOOK_API_REL     = "https://api.cookcloud.example";
    /**
     * HOST_XCOOK_API has no getter of its own. Its value reaches URLs only when belnedexToXCook
     * copies it into HOST.
     */
    private static String HOST_XCOOK_API         = HOST_XCOOK_API_REL;

    /**
     * The OTA values hold a bare host name with no scheme or port, unlike every other host here.
     * getXCookOTAUrl therefore hands out a name rather than a URL prefix.
     */
    private static String HOST_XCOOK_OTA_SIM     = "fangzhen.ota.cookcloud.example";
    private static String HOST_XCOOK_OTA_REL     = "oservice.cookcloud.example";
    private static String HOST_XCOOK_OTA        = HOST_XCOOK_OTA_REL;
    /**
     * These environment selectors are used only as switch labels in changeBelnedexHost and
     * changeXCookHost and are never stored. The current environment cannot be read back from them;
     * only the host strings show it.
     */
    private static final int URL_ENV_REL        = 0;
    private static final int URL_ENV_SIM        = 1;
    private static final int URL_ENV_DEV        = 2;
    private static final int URL_ENV_TST        = 3;
    /**
     * Created lazily by get(). It holds no state of its own, since every switch method writes the
     * static host fields.
     */
    private static NetUrlConfig instance;

    /**
     * The daydaycook paths carry no token slot and use the same /service prefix as the groups
     * above, so getUrl alone completes them.
     */
    public static final String API_URL_RRZ_FOUND="/service/daydaycook/getRecommendThemeRecipeList";//推荐主题菜谱
    public static final String API_URL_RRZ_POPULAR_RECIPE="/service/daydaycook/getRecommendRecipeList";//热门菜谱
    public static final String API_URL_RRZ_CATALOG="/service/daydaycook/getRecipeCategory";//菜谱分类
    public static final String API_URL_RRZ_GET_RECIPE_LIST="/service/daydaycook/getMenuList";//分类菜谱列表
    public static final String API_URL_RRZ_GET_RECIPE_DETAIL="/service/daydaycook/getRecipeDetail";//菜谱详情数据
    public static final String API_URL_RRZ_GET_DETAIL_LIST="/service/daydaycook/batchGetRecipeDetail";//清单菜谱详情
    public static final String API_URL_RRZ_SEARCH="/service/daydaycook/getRecipeInfoListByName";//菜谱搜索
    public static final String API_URL_RRZ_DAILY_RECIPE="/service/daydaycook/getDailyMenuList";//获取每日一菜
    /**
     * Constants ending in access_token=%s are format templates with exactly one %s. For example,
     * String.format(getUrl(API_SHOP_SAVE_CUSTOM_ADVERISE), token) gives
     * H/service/app/v1/advertise/saveUserPlaceKey?access_token= followed by the token. getUrl
     * never formats, so a template that skips String.format keeps the literal %s in the URL.
     */
    public static final String API_SHOP_SAVE_CUSTOM_ADVERISE="/service/app/v1/advertise/saveUserPlaceKey?access_token=%s";  //保存编辑的广告位顺序
    public static final String API_SHOP_FETCH_EDIT_ADIVSE="/service/app/v1/advertise/getUserPlaceKey?access_token=%s";  //获取个人定制的广告位顺序

    /**
     * GetRecommendGoodsByRecId and API_SHOP_REMMEND_GOODS_LIST hold the same template, so both
     * reach the same endpoint and take the same single token argument.
     */
    public static final String GetRecommendGoodsByRecId="/service/app/v1/index/getRecommendGoodsByRecId?access_token=%s";//按推荐位获取推荐商品

    public static final String API_RECIPE_FETCH_USER = "/service/app/v1/deviceRole/queryDeviceRole?access_token=%s";//查询用户食谱配置
    public static final String API_RECIPE_HOME_RECOMMEND_NEW = "/service/app/v1/recipe/recommendRecipes?access_token=%s";//根据食谱配置查询推荐食谱
    public static final String API_RECIPE_SAVE_PREFERENCE = "/service/app/v1/recipePreference/save?access_token=%s";//保存用户食谱配置
    public static final String API_RECIPE_FETCH_PREFERENCE = "/service/app/v1/recipePreference/getPreference?access_token=%s";//查询用户设备菜谱配置
    /**
     * These two have no placeholder, unlike their token-carrying neighbours under /service/app/v1.
     * If they are passed through String.format with a token, the surplus argument is ignored and
     * the URL is unchanged.
     */
    public static final String API_SEARCH_RECIPE_FOOD_RECOMMEND = "/service/app/v1/recipe/fridgeFoodRecommend";//查询冰箱食物关联食谱
    public static final String API_SEARCH_RECIPE_BY_FOOD_LIST = "/service/app/v1/recipe/searchRecipe";//按食物清单搜索食谱


    /**
     * These two are full page URLs on their own host, so they are used as they stand. Running them
     * through getUrl would produce two hosts in one string.
     */
    public static final String HISENSE_POST_DESC_URL2 = "http://mobile.homemedia.example/uweb/html/deliveryRule/index_two.html";
    public static final String ORDER_DETAIL_ONLINE_SERVICE = "http://mobile.homemedia.example/uweb/html/customer/index.html";
    /**
     * 手机号码归属地查询接口
     */
    public static final String API_SHOP_FETCH_PHONE_ADDRESS = "/service/app/v1/life/getMobileOperator?access_token=%s";

    /**
     * 充值记录查询接口
     */
    public static final String API_SHOP_FETCH_RECHARGE_HISTORY = "/service/app/v1/life/getRecordList?access_token=%s";

    /**
     * 初始化充值商品
     */
    public static final String API_SHOP_FETCH_RECHARGE_SHOPS_PHONE = "/service/app/v1/life/getProductList?access_token=%s";
    /**
     * 删除充值记录
     *
     */
    public static final String API_SHOP_DELETE_RECHARGE_HISTORY = "/service/app/v1/life/delRecordList?access_token=%s";
    /**
     * 生活缴费按户号获取账单列表
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_GET_BILL_LIST_BY_ACCOUNT_ID = "/service/app/v1/life/getBillList?access_token=%s";
    /**
     * 生活缴费获取户主列表
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_GET_FAMILY_LIST = "/service/app/v1/life/getFamilyList?access_token=%s";
    /**
     * 生活缴费获取户号列表
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_GET_ACCOUNT_LIST = "/service/app/v1/life/getAccountList?access_token=%s";
    /**
     * 生活缴费保存户号
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_SAVE_ACCOUNT_INFO = "/service/app/v1/life/saveAccount?access_token=%s";
    /**
     * 生活缴费删除户号
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_DELETE_ACCOUNT_INFO = "/service/app/v1/life/deleteAccount?access_token=%s";
    /**
     * 生活缴费保存户主资料
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_SAVE_FAMILY_INFO = "/service/app/v1/life/saveFamily?access_token=%s";
    /**
     * 生活缴费删除户主资料
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_DELETE_FAMILY_INFO = "/service/app/v1/life/deleteFamily?access_token=%s";
    /**
     * 生活缴费选择城市公司
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_SELECT_COMPANY_LIST = "/service/app/v1/life/getCompany?access_token=%s";
    /**
     * 生活缴费充值历史记录
     *
     */
    public static final String API_SHOP_LIVE_PAYMENT_GET_RECORD_LIST = "/service/app/v1/life/getPayRecordList?access_token=%s";
    /**
     * 流量充值查询
     *
     */
    public static final String API_SHOP_FETCH_TRAFFIC_RECHARGE_SHOPS_PHONE = "/service/app/v1/life/getTraffic?access_token=%s";
    /**
     * 搜索商家
     */
    public static final String API_SHOP_GET_SHOP_BYSOURCE = "/service/app/v1/goods/getSupplierBysource?access_token=%s";
    /**
     * 默认搜索词
     */
    public static final String API_SHOP_GET_NORMAL_KEYWORD = "/service/app/v1/goods/getDefaultQuery?access_token=%s";
    /**
     * 搜索界面的推荐列表
     */
    public static final String API_SHOP_REMMEND_GOODS_LIST = "/service/app/v1/index/getRecommendGoodsByRecId?access_token=%s";
    /**
     * 订单删除
     */
    public static final String API_SHOP_ORDER_DELETE = "/service/app/v1/order/removeOrder?access_token=%s";
    /**
     * 订单状态统计
     */
    public static final String API_SHOP_ORDER_STATISTICS = "/service/app/v1/order/getOrderCount?access_token=%s";
    /**
     * 获取可评价商品列表
     */
    public static final String API_SHOP_SAVE_ORDER_EVA = "/service/app/v1/order/getValidCommentProductList?access_token=%s";

    //订单确认收货
    public static final String API_SHOP_NEW_CONFIRM_RECEIPT = "/service/v2/order/confirmReceipt";
    //订单取消
    public static final String API_SHOP_NEW_CANCEL_ORDER = "/service/v2/order/cancel";
    //提交订单
    public static final String API_SHOP_NEW_SUBMIT_ORDER = "/service/v2/order/submitOrder";
    //获取物流具体信息
    public static final String API_SHOP_NEW_LOGISTICS_DETAIL = "/service/v2/logistics/getLogistics";
    //获取可用商家的列表
    public static final String API_SHOP_NEW_AREA_BUY_LIST = "/service/v2/goods/getQuickShoppingBrand";
    //获取一键购的商品信息
    public static final String API_SHOP_NEW_AREA_BUY_GOODS_LIST = "/service/v2/goods/getQuickShoppingGoodsList";
    //订单确认支付请求
    public static final String API_SHOP_NEW_ORDER_CONFIRMPAY = "/service/v2/order/confirmPay";
    //获取支付渠道
    public static final String API_SHOP_NEW_ORDER_PAYWAY = "/service/v2/order/getPayWay";
    //检查订单
    public static final String API_SHOP_NEW_CHECK_ORDER = "/service/v2/order/checkOrder";
    //预支付
    public static final String API_SHOP_NEW_ORDER_PREPAY = "/service/v2/order/prePay";
    //申请退货
    public static final String API_SHOP_NEW_APPLEY_RETREAT_GOODS = "/service/v2/order/returnOfGoods";
    //填写物流信息
    public static final String API_SHOP_NEW_WRITE_LOGISTICS = "/service/v2/order/fillLogistics";
    //获取退货原因
    public static final String API_SHOP_NEW_LOOK_REASON = "/service/v2/order/getReason";
    //退款请求
    public static final String API_SHOP_NEW_APPLEY_RETREAT_MONEY = "/service/v2/order/refund";
    /**
     * The /service/v2/ shop paths carry no access_token slot, unlike the /service/app/v1/
     * templates. Only the v1 constants need the String.format step.
     */
    public static final String API_SHOP_NEW_APP_PAY_NOTIFY = "/service/v2/order/appPayedNotify";

    /**
     * The v2 cart paths parallel the API_FREE_BUY_ cart templates further down, but they have no
     * token slot. The two sets cannot be swapped without changing how the URL is built.
     */
    public static final String API_SHOP_NEW_CART_ADD = "/service/v2/shoppingcart/add";
    public static final String API_SHOP_NEW_CART_LIST = "/service/v2/shoppingcart/list";
    public static final String API_SHOP_NEW_CART_UPDATE = "/service/v2/shoppingcart/sync";
    public static final String API_SHOP_NEW_CART_REMOVE = "/service/v2/shoppingcart/delete";

    /**
     * A plain v2 goods path with no placeholder, like the catalog, list and detail paths below it.
     */
    public static final String API_SHOP_NEW_GOODS_FILTER = "/service/v2/goods/getGoodsFilter";
    //获取广告位中的广告
    public static final String API_SHOP_NEW_AD = "/service/v2/advertise/getMainPageAdvertise";
    //查询商城首页专题
    public static final String API_SHOP_NEW_APP_SUJECTVO = "/service/app/v1/index/getProjectByIds?access_token=%s";

    /**
     * The fetch and update coupon-tip paths share the /service/v2/userCoupon/ prefix with
     * API_SHOP_NEW_GIFT_BAG_FETCH, and none of the three takes a token.
     */
    public static final String API_SHOP_NEW_COUPON_FETCH = "/service/v2/userCoupon/getNewCouponTip";
    public static final String API_SHOP_NEW_COUPON_UPDATE = "/service/v2/userCoupon/selNewCouponTip";

    public static final String API_SHOP_NEW_GIFT_BAG_FETCH = "/service/v2/userCoupon/getGiftBag";

    /**
     * 获取商品分类
     */
    public static final String API_SHOP_NEW_CATALOG_LIST = "/service/v2/goods/getCatalog";
    /**
     * The list and list-by-id paths differ only in their last segment and both need only a host
     * prefix.
     */
    public static final String API_SHOP_NEW_PRODUCT_LIST = "/service/v2/goods/getList";
    public static final String API_SHOP_NEW_PRODUCT_LIST_BY_ID_LIST = "/service/v2/goods/getListByIdList";

    public static final String API_SHOP_NEW_PRODUCT_DETAIL = "/service/v2/goods/getDetail";
    public static final String API_SHOP_NEW_PRODUCT_SEARCH = "/service/v2/goods/search";

    public static final String API_SHOP_NEW_COLLECT_LIST = "/service/v2/goods/getFavouriteGoodList";
    public static final String API_SHOP_NEW_COLLECT_ADD = "/service/v2/goods/addFavouriteGood";
    public static final String API_SHOP_NEW_COLLECT_REMOVE = "/service/v2/goods/delFavouriteGood";

    public static final String API_SHOP_NEW_ORDER_LIST = "/service/v2/order/getOrderList";
    public static final String API_SHOP_NEW_ORDER_DETAIL = "/service/v2/order/getOrderInfo";

    /**
     * The shoppingCard templates each take one %s. They live under /service/app/v1/shoppingCard/,
     * a prefix separate from the shoppingcart cart paths.
     */
    public static final String API_SHOP_BUY_CART_ALL_DETAIL = "/service/app/v1/shoppingCard/getMergeDetail?access_token=%s";
    public static final String API_SHOP_BUY_CART_BUY_RECORD = "/service/app/v1/shoppingCard/getChangeDetail?access_token=%s";
    public static final String API_SHOP_BUY_CART_DETAIL = "/service/app/v1/shoppingCard/getSubDetail?access_token=%s";
    public static final String API_SHOP_BUY_CART_OVERDUE = "/service/app/v1/shoppingCard/getOverdueShoppingCard?access_token=%s";

    /**
     * The two coupon-centre templates differ only in their last segment: couponCenterReceive
     * versus getReceiveCoupons.
     */
    public static final String API_SHOP_COUPON_GET_CAN_GET = "/service/app/v1/coupon/couponCenterReceive?access_token=%s";
    public static final String API_SHOP_COUPON_FETCH_CAN_GET = "/service/app/v1/coupon/getReceiveCoupons?access_token=%s";

    /**
     * The evaluation templates share /service/app/v1/productComment/ and one %s each.
     */
    public static final String API_SHOP_EVALUATION_GET_GOODS_EVLIST = "/service/app/v1/productComment/getProductComment?access_token=%s";
    public static final String API_SHOP_EVALUATION_GET_GOODS_EVDETAIL = "/service/app/v1/productComment/getProductCommentDetail?access_token=%s";
    public static final String API_SHOP_EVALUATION_GET_USER_EVLIST = "/service/app/v1/productComment/getMyProductComment?access_token=%s";
    public static final String API_SHOP_EVALUATION_TAG = "/service/app/v1/productComment/commentTag?access_token=%s";
    public static final String API_SHOP_EVALUATION_SUBMIT = "/service/app/v1/productComment/productComment?access_token=%s";

    public static final String API_SHOP_FETCH_COUPON_PACKAGE = "/service/app/v1/index/dispatchPacks?access_token=%s";
    /**
     * Both coupon-package templates sit under /index/ and take exactly one format argument, the
     * token.
     */
    public static final String API_SHOP_FETCH_COUPON_PACKAGE_CHECK="/service/app/v1/index/checkPacks?access_token=%s";
    /**
     * O2O
     */

    public static final String API_SHOP_O2O_FETCH_CATALOG = "/service/app/v1/o2o/getYgo2oCatalogs?access_token=%s";
    /**
     * Each O2O template has one %s. The store and search paths sit under /o2o/, while the cart
     * paths sit under /order/o2o/, so changing one prefix does not cover the other.
     */
    public static final String API_SHOP_O2O_FETCH_SHOP = "/service/app/v1/o2o/getYgo2oStore?access_token=%s";
    public static final String API_SHOP_O2O_FETCH_GOODSBY_CATALOG = "/service/app/v1/o2o/getYgo2oSearch?access_token=%s";
    public static final String API_SHOP_O2O_SHOPCART_FETCH = "/service/app/v1/order/o2o/shoppingcart/query?access_token=%s";
    public static final String API_SHOP_O2O_SHOPCART_ADD = "/service/app/v1/order/o2o/shoppingcart/add?access_token=%s";
    public static final String API_SHOP_O2O_SHOPCART_UPDATE = "/service/app/v1/order/o2o/shoppingcart/update?access_token=%s";
    public static final String API_SHOP_O2O_SHOPCART_REMOVE = "/service/app/v1/order/o2o/shoppingcart/delete?access_token=%s";
    /**
     * API_SHOP_O2O_ODER_CANCEL sits directly under /order/ with no o2o segment, even though it
     * belongs to this group.
     */
    public static final String API_SHOP_O2O_ODER_CANCEL = "/service/app/v1/order/cancelPaidO2O?access_token=%s";

    /**
     * The API_FREE_BUY_ cart templates map to /service/app/v1/shoppingcart/. Unlike the v2 and
     * older cart paths, they must be formatted with a token.
     */
    public static final String API_FREE_BUY_QUERY_SHOPPINGCART = "/service/app/v1/shoppingcart/list?access_token=%s";
    public static final String API_FREE_BUY_ADD_SHOPPINGCART = "/service/app/v1/shoppingcart/add?access_token=%s";
    public static final String API_FREE_BUY_UPDATE_SHOPPINGCART = "/service/app/v1/shoppingcart/sync?access_token=%s";
    public static final String API_FREE_BUY_DELETE_SHOPPINGCART = "/service/app/v1/shoppingcart/delete?access_token=%s";

    /**
     * The order templates of this group each hold a single %s for the token. The last segments
     * match the v2 order paths, but the prefix differs.
     */
    public static final String API_FREE_BUY_ORDER_CHECK_ORDER = "/service/app/v1/order/checkOrder?access_token=%s";
    public static final String API_FREE_BUY_ORDER_SUBMIT_ORDER = "/service/app/v1/order/submitOrder?access_token=%s";
    public static final String API_FREE_BUY_CANCEL_ORDER = "/service/app/v1/order/cancel?access_token=%s";
    public static final String API_FREE_BUY_GET_LOGISTICS = "/service/app/v1/logistics/getLogistics?access_token=%s";
    public static final String API_FREE_BUY_ONE_KEY_BUY = "/service/app/v1/order/makeQuickPurchase?access_token=%s";

    public static final String API_FREE_BUY_GOODS_BY_CATALOG = "/service/app/v1/goods/getProductList?access_token=%s";
    public static final String API_FREE_BUY_GOODS_BY_SEARCH = "/service/app/v1/goods/search?access_token=%s";
    public static final String API_FREE_BUY_GOODS_HOT_QUERY = "/service/app/v1/goods/getHotQuery?access_token=%s";
    public static final String API_FREE_BUY_GOODS_CATALOG="/service/app/v1/goods/getCatalog?access_token=%s";
    public static final String API_FREE_BUY_GOODS_DETAIL="/service/app/v1/goods/getGoods?access_token=%s";
    public static final String API_FREE_BUY_GOODS_INFO="/service/app/v1/goods/getGoodsPriceAndStock?access_token=%s";
    public static final String API_FREE_BUY_INDEX_GET_SHUFF="/service/app/v1/index/getShuff?access_token=%s";
    public static final String API_FREE_BUY_GET_ORDERLIST = "/service/app/v1/order/getOrderList?access_token=%s";
    public static final String API_FREE_BUY_GET_ORDER_DETAIL = "/service/app/v1/order/getOrderInfo?access_token=%s";
    public static final String API_FREE_BUY_GET_ORDER_PG_DETAIL = "/service/app/v1/order/getOrderDetailInfoWithPackage?access_token=%s";
    public static final String API_FREE_BUY_GET_ORDER_BY_GROUPID = "/service/app/v1/order/getOrderInfoByGroupId?access_token=%s";
    /**
     * The pay templates mirror the v2 paths for getPayWay, prePay, confirmPay and appPayedNotify.
     * Which server route a request takes depends only on which constant is chosen.
     */
    public static final String API_FREE_BUY_GET_PAY_WAY="/service/app/v1/order/getPayWay?access_token=%s";
    public static final String API_FREE_BUY_PAY_PRE="/service/app/v1/order/prePay?access_token=%s";
    public static final String API_FREE_BUY_PAY_SUBMIT="/service/app/v1/order/confirmPay?access_token=%s";
    public static final String API_FREE_BUY_PAY_RESULT="/service/app/v1/order/appPayedNotify?access_token=%s";
    public static final String API_FREE_BUY_CONFIRM_RECEIPT="/service/app/v1/order/confirmReceipt?access_token=%s";
    //设备相关
    public static final String API_FREE_BUY_BIND_DEVICE="/service/app/v1/device/deviceBind?access_token=%s";
    /**
     * The device bind, unbind and query templates share /service/app/v1/device/ and one %s each.
     */
    public static final String API_FREE_BUY_UNBIND_DEVICE="/service/app/v1/device/deviceUnBind?access_token=%s";
    public static final String API_FREE_BUY_QUERY_DEVICE="/service/app/v1/device/queryDevice?access_token=%s";
    //用户相关
    public static final String API_FREE_BUY_MY_INVOICE="/service/app/v1/invoice/getMyInvoice?access_token=%s";
    public static final String API_FREE_BUY_SAVE_INVOICE="/service/app/v1/invoice/saveInvoice?access_token=%s";
    public static final String API_FREE_BUY_INVOICE_HISTORY="/service/app/v1/invoice/checkHistory?access_token=%s";
    /**
     * API_FREE_BUY_FRIDGE_ACTIVE and API_FREE_BUY_GET_TOKEN themselves contain an access_token
     * slot. A token value must already be at hand when they are formatted.
     */
    public static final String API_FREE_BUY_FRIDGE_ACTIVE="/service/app/v1/account/userDeviceActive?access_token=%s";
    public static final String API_FREE_BUY_GET_TOKEN="/service/app/v1/account/access?access_token=%s";
    public static final String API_FREE_BUY_INDEX_TOPIC="/service/app/v1/index/getProject?access_token=%s";
    public static final String API_FREE_BUY_USER_REMANENT="/service/app/v1/points/remanent?access_token=%s";
    public static final String API_FREE_BUY_USER_REGISTER="/service/app/v1/account/doRegister?access_token=%s";
    public static final String API_FREE_BUY_USER_LOGIN="/service/app/v1/account/doLogin?access_token=%s";
    /**
     * API_USER_WALLET starts with /v1/ rather than /service/ and has no placeholder. Nothing in
     * this class ties it to one host; the getter the caller picks decides the server.
     */
    public static final String API_USER_WALLET="/v1/userAccount/user.account.mypurse";


    /**
     * This template and API_GET_MESSAGE_CENTER_NUMBER hold the same path, so both reach the same
     * endpoint.
     */
    public static final String API_FREE_BUY_FETCH_MAIN_MESSAGE_CENTER = "/service/app/v1/userMessageCenter/getNewMessageNumber?access_token=%s";//重新获取还有多少消息未读

    public static final String API_GET_MESSAGE_CENTER_NUMBER="/service/app/v1/userMessageCenter/getNewMessageNumber?access_token=%s" ;//获取还有多少消息未读
    public static final String API_GET_GROUP_MESSAGE_CENTER_NUMBER="/service/app/v1/userMessageCenter/getNewGroupMessageNumber?access_token=%s" ;//获取群还有多少消息未读
    public static final String API_REMOVE_USER_MESSAGE="/service/app/v1/userMessageCenter/deleteMessage?access_token=%s" ;//删除


    /**
     * A page path rather than a /service call, with no placeholder. Its host is not fixed by this
     * class.
     */
    public static final String API_COUPON_REQUEST_MESSAGE="/uweb/html/coupon/explain.html" ;//优惠券使用说明
    /**
     * A complete URL with its own host, used as it stands and never moved by the environment
     * switches.
     */
    public static final String ADVERSE_USE_COUPON = "http://resource1.homemedia.example/product/preferentialscreen/index.html";


    /**
     * The coupon templates put a slash before the query, as in .../couponList/?access_token=%s.
     * That slash is part of the string, so rebuilding one of these URLs from parts must keep it to
     * produce the same request.
     */
    public static final String API_FREE_BUY_FETCH_COUPON_LIST="/service/app/v1/coupon/couponList/?access_token=%s" ;//优惠券列表
    public static final String API_FREE_BUY_FETCH_COUPON_INFO="/service/app/v1/coupon/couponInfo/?access_token=%s" ;//优惠券列表详情
    public static final String API_FREE_BUY_FETCH_COUPON_RULE="/service/app/v1/coupon/getCouponRule/?access_token=%s" ;//领券规则
    public static final String API_FREE_BUY_FETCH_COUPON_COUNT="/service/app/v1/coupon/newCouponCount/?access_token=%s" ;//获取优惠券数量
    public static final String API_FREE_BUY_FETCH_COUPON_HISTORY="/service/app/v1/coupon/couponRecordList/?access_token=%s" ;//获取优惠券历史记录
    public static final String API_FREE_BUY_FETCH_COUPON_CAN_USE="/service/app/v1/coupon/couponListUsable/?access_token=%s" ;//订单可以使用的优惠券
    public static final String API_FREE_BUY_FETCH_USE_COUPON_LIST="/service/app/v1/coupon/availableCouponList/?access_token=%s" ;//订单可以使用的优惠券
    public static final String API_FREE_BUY_UPDATE_COUPON_STATE="/service/app/v1/coupon/updateNewCouponStatus/?access_token=%s" ;//更新最新的优惠券的状态

    /**
     * Follows the coupon pattern, with a slash before the query and one %s.
     */
    public static final String API_FREE_BUY_FETCH_FAVOUABLE_MSG="/service/app/v1/discount/getDiscountInfo/?access_token=%s" ;//获取最新的优惠活动




    /**
     * The address templates share /service/app/v1/account/, take one %s each and differ only in
     * their last segment.
     */
    public static final String API_FREE_BUY_NEW_ADDRESS="/service/app/v1/account/newAddresses?access_token=%s" ;//新建地址
    public static final String API_FREE_BUY_FETCH_ADDRESS="/service/app/v1/account/address?access_token=%s" ;//查询地址列表
    public static final String API_FREE_BUY_ADDRESS_AREA="/service/app/v1/account/addressArea?access_token=%s" ;//查询地址区域
    public static final String API_FREE_BUY_USER_ADDRESS="/service/app/v1/account/userAddresses?access_token=%s" ;//查询用户地址
    public static final String API_FREE_BUY_SAVE_ADDRESS="/service/app/v1/account/savedAddresses?access_token=%s" ;//修改用户地址
    public static final String API_FREE_BUY_DELETE_ADDRESS="/service/app/v1/account/deletedAddresses?access_token=%s" ;//删除用户地址
    public static final String API_FREE_BUY_DEFAULT_ADDRESS="/service/app/v1/account/defaultAddress?access_token=%s" ;//设置默认地址
    /**
     * The account templates continue the same /account/ prefix and single-%s form as the address
     * group.
     */
    public static final String API_FREE_BUY_USER_GET_MOBILE_CODE="/service/app/v1/account/getMobileCode?access_token=%s" ;//获取验证码
    public static final String API_FREE_BUY_USER_GET_ACCOUNTINFO="/service/app/v1/account/getAccountInfo?access_token=%s" ;//获取用户信息
    public static final String API_FREE_BUY_USER_GET_USERACTIVE="/service/app/v1/account/userActive?access_token=%s" ;//确认已经有账户绑定了当前设备
    public static final String API_FREE_BUY_USER_FORGET_PWD="/service/app/v1/account/doForget?access_token=%s" ;//找回密码这里点提交请求
    public static final String API_FREE_BUY_USER_UPDATE_PWD="/service/app/v1/account/doUpdatePwd?access_token=%s" ;//修改密码
    public static final String API_FREE_BUY_FIND_USERKID="/service/app/v1/account/getUserKid?access_token=%s" ;//查询用户的kid
    public static final String API_FREE_BUY_FIND_USERKID_LIST="/service/app/v1/account/getUserKidList?access_token=%s" ;//查询用户的kid列表
    public static final String API_FREE_BUY_UNBIND_USER_DEVICE="/service/app/v1/account/userDeviceUnbind?access_token=%s" ;//取消账户绑定当前设备
    public static final String API_FREE_BUY_USER_SUBSCRIBE="/service/app/v1/account/userSubscribe?access_token=%s" ;//预约推送
    public static final String API_FREE_BUY_GET_USER_SUBSCRIBE="/service/app/v1/account/getUserSubscribeList?access_token=%s" ;//获取预约推送
    public static final String API_FREE_BUY_UPDATE_USER_SUBSCRIBE="/service/app/v1/account/updateUserSubscribe?access_token=%s" ;//更新预约推送
    /**
     * 消息中心的接口
     */
    public static final String API_FETCH_LIST_CENTER_MESSAGE = "/service/app/v1/userMessageCenter/getMessageList?access_token=%s";//获取消息列表







    /**
     * API_CLEAR_PLAY_HISTORY is a token template. The add-history and get-history paths further
     * down are plain /service/userHistory/ paths without a slot.
     */
    public static final String API_CLEAR_PLAY_HISTORY = "/service/app/v1/history/clearHistory?access_token=%s";

    // 统计事件
    public static final String API_EVENT_BATCH_UPLOAD = "/service/app/v2/event/onPvMulti/?access_token=%s";
    /**
     * The v1 event templates come as matching start/end and pause/resume names under /v1/event/.
     * The batch upload above alone uses /v2/ and a slash before its query.
     */
    public static final String API_EVENT_FRIDGE_COUNT = "/service/app/v1/event/onEvent?access_token=%s";
    public static final String API_EVENT_FRIDGE_COUNT_VALUE = "/service/app/v1/event/onEventValue?access_token=%s";
    public static final String API_EVENT_FRIDGE_PAGEEND = "/service/app/v1/event/onPageEnd?access_token=%s";
    public static final String API_EVENT_FRIDGE_PAGESTART = "/service/app/v1/event/onPageStart?access_token=%s";
    public static final String API_EVENT_FRIDGE_PAUSE = "/service/app/v1/event/onPause?access_token=%s";
    public static final String API_EVENT_FRIDGE_RESUME = "/service/app/v1/event/onResume?access_token=%s";

    /**
     * 冰箱摄像头图片
     */
    public static final String API_CAMERA_GET_CLOUD_PARAM = "/service/deviceImage/cloudParam";
    /**
     * The camera paths under /service/deviceImage/ carry no token and need only a host prefix.
     */
    public static final String API_CAMERA_UPLOAD_INDEX_PIC = "/service/deviceImage/imageImport";
    public static final String API_CAMERA_OPERATION_BATCH = "/service/deviceImage/batchUrl";
    /**
     * The only camera constant that is a complete URL with its own address and port. It must not
     * go through getUrl, and switching HOST never moves it.
     */
    public static final String HAIER_UPLOAD_IMAGE = "http://203.0.113.12:40000/lechu/device/image/fileupload";
    public static final String API_CAMERA_GET_INDEX_PIC = "/service/deviceImage/queryUrl";
    public static final String API_CAMERA_DELETE_INDEX_PIC = "/service/deviceImage/delUrl";


    /**
     * The pptv group has no token slot. API_PPTV_VIP_USER_LOGIN stands apart from the catalog and
     * video paths below it.
     */
    public static final String API_PPTV_VIP_USER_LOGIN = "/service/pptv/vipUserLogin";

    public static final String API_PPTV_CATALOG_FETCH = "/service/pptv/getPPTVCatalog";
    public static final String API_PPTV_RECOMMEND_FETCH = "/service/pptv/getPromotionVideo";
    public static final String API_PPTV_HOT_FETCH = "/service/pptv/getHotVideo";
    public static final String API_PPTV_VIDEO_INFO_FETCH_BY_SEARCH = "/service/pptv/search";
    public static final String API_PPTV_VIDEO_INFO_FETCH_BY_CATALOG = "/service/pptv/getVideoList";
    public static final String API_PPTV_RELEVANT_VIDEO_FETCH = "/service/pptv/getRelevantVideoList";

    /**
     * These collect paths are named API_VIDEO_ but live under the /service/pptv/ prefix.
     */
    public static final String API_VIDEO_COLLECT_FETCH = "/service/pptv/getCollect";
    public static final String API_VIDEO_COLLECT_ADD = "/service/pptv/addCollect";
    public static final String API_VIDEO_COLLECT_REMOVE = "/service/pptv/deleteCollect";





    /**
     * API_APP_UPDATE has no placeholder and shares /service/appUpdate/ with API_GET_GLOBAL_VAL.
     */
    public static final String API_APP_UPDATE = "/service/appUpdate/checkAppVersion";




    /**
     * 附近交易
     */
    public static final String API_GET_PUBLIC_FOOD_CATEGORY_NEW = "/service/v1/publicFood/getCatalogList?access_token=%s";
    /**
     * The publicFood templates sit under /service/v1/ rather than /service/app/v1/ and take one %s
     * each.
     */
    public static final String API_GET_PUBLIC_FOOD_LIST_NEW = "/service/v1/publicFood/getFoodList?access_token=%s";
    public static final String API_GET_NEAR_TRADE_FOODS = "/service/v1/publicFood/getNearTradeFoods?access_token=%s";
    public static final String API_GET_RECOMMEND_FOOD_LIST_NEW = "/service/v1/publicFood/getRecommendFoodList?access_token=%s";
    public static final String API_INSERT_PUBLIC_FOOD_COLLECT = "/service/v1/publicFood/insertPublicFoodCollect?access_token=%s";
    public static final String API_DELETE_PUBLIC_FOOD_COLLECT = "/service/v1/publicFood/deletePublicFoodCollect?access_token=%s";
    /**
     * The batch collect template shares the publicFood prefix and its single-%s form.
     */
    public static final String API_BATCH_UPDATE_COLLECT_FOOD = "/service/v1/publicFood/batchInsertPublicFoodCollect?access_token=%s";

    /**
     * 收藏
     */
    public static final String API_FETCH_COLLECT_MEDIA_NUM = "/service/userCollect/getCollectCount";

    /**
     * The two advisor-list templates differ only in path: baseList versus randomBaseList.
     */
    public static final String API_FETCH_LIST_SEEING_LIVING_ADVISOR = "/service/app/v1/yjws/baseList?access_token=%s";//获取顾问列表（今日顾问或热门顾问）
    public static final String API_FETCH_LIST_SEEING_LIVING_ADVISOR_RANDOM = "/service/app/v1/yjws/randomBaseList?access_token=%s";//获取顾问列表（今日顾问或热门顾问）
    public static final String API_FETCH_LIST_SEEING_LIVING_PROVINCE = "/service/app/v1/yjws/areaList?access_token=%s";//获取省份列表
    public static final String API_FETCH_LIST_SEEING_LIVING_ADVISOR_DETAIL = "/service/app/v1/yjws/baseDetail?access_token=%s";//根据ID查询顾问信息
    /**
     * AOI_MEDIA_HOME_REC uses the /service/v1/homePage/ prefix, shared with API_LAUNCHER_V2_THEME,
     * and takes one %s.
     */
    public static final String AOI_MEDIA_HOME_REC = "/service/v1/homePage/getHomePageTvMusic?access_token=%s";

    // 附加接口
    public static final String API_AREA_DATA_FETCH = "/service/receiver/getArea";

    // 用户与家庭成员
    public static final String API_FETCH_USER_INFO = "/v3/user/user.info.get";
    /**
     * The /v3/ user and family paths have neither the /service prefix nor a placeholder. The host
     * they are joined to is chosen by the caller's getter.
     */
    public static final String API_UPDATE_USER_INFO = "/v3/user/user.baseInfo.update";
    public static final String API_FETCH_USER_PREFERENCE = "/v3/family/reference.info.fetch";

    /**
     * The FAMILU constants and API_ADD_FAMILY_SINGLE form one /v3/family/familymember.info. set,
     * differing only in the last dotted word.
     */
    public static final String API_FETCH_FAMILU_SINGLE = "/v3/family/familymember.info.list";
    public static final String API_UPDATE_FAMILU_SINGLE = "/v3/family/familymember.info.update.save";
    public static final String API_REMOVE_FAMILU_SINGLE = "/v3/family/familymember.info.remove";
    public static final String API_ADD_FAMILY_SINGLE = "/v3/family/familymember.info.add";

    public static final String API_FOOD_CATEGORY="/service/recipe/getCatalog";//食材种类列表
    public static final String API_FOOD_DEFINE_QUERY="/service/app/v1/publicFood/getDeviceList?access_token=%s";
    public static final String API_BATCH_DEFINE_FOOD="/service/app/v1/publicFood/batchFridgeFoodsRepo?access_token=%s";
    /**
     * The food templates use dotted last segments such as food.fridge.get. getUrl only
     * concatenates, so the dots travel as ordinary path characters.
     */
    public static final String API_FOOD_N_ELEMENTS="/service/app/v1/food/getShicaiElements?access_token=%s";
    public static final String API_FOOD_N_FAMILY_CURVE="/service/app/v1/food/getFoodEat?access_token=%s";
    public static final String API_FOOD_N_EFFECT="/service/app/v1/food/getShicaiGongxiao?access_token=%s";
    public static final String API_FOOD_N_DEFINITION_SAVE="/service/app/v1/food/food.user.definition.save?access_token=%s";
    public static final String API_FOOD_N_DEFINITION_DEL="/service/app/v1/food/food.user.definition.del?access_token=%s";
    public static final String API_FOOD_N_FRIDGE_FOOD_FETCH="/service/app/v1/food/food.fridge.get?access_token=%s"; //查询冰箱食材
    public static final String API_FOOD_N_GET_WAREHOUSE="/service/app/v1/food/fridge.cabin.get?access_token=%s";
    public static final String API_FOOD_N_GET_CATALOG="/service/app/v1/food/food.category.list.get?access_token=%s";
    public static final String API_FOOD_N_GET_CATALOG_QUERY="/service/app/v1/food/food.category.query?access_token=%s";
    public static final String API_FOOD_N_FRIDGE_FOOD_SYNC="/service/app/v1/food/food.todel.batch.sync?access_token=%s";
    public static final String API_FOOD_N_FRIDGE_FOOD_ADD="/service/app/v1/food/food.toadd.batch.add?access_token=%s";
    public static final String API_FOOD_N_FRIDGE_FOOD_DELETE="/service/app/v1/food/food.todel.batch.delete?access_token=%s";
    public static final String API_FOOD_N_FRIDGE_FOOD_DETAIL="/service/app/v1/food/food.detail.get?access_token=%s";
    public static final String API_FOOD_N_BOHE_FOOD_DETAIL="/service/app/v1/bohe/foodDetail?access_token=%s";


    /**
     * The history paths have no token slot, unlike API_CLEAR_PLAY_HISTORY.
     */
    public static final String API_ADD_PLAY_HISTORY = "/service/userHistory/addHistory";
    public static final String API_GET_PLAY_HISTORY = "/service/userHistory/getHistory";


    /**
     * API_FETCH_SHOP_ONE_KEY starts with /v1/ and has no placeholder, like API_FETCH_SHOP__NUM and
     * API_FETCH_SHOP_GROUP further down.
     */
    public static final String API_FETCH_SHOP_ONE_KEY = "/v1/goods/get.goods.fridge.recomment.list";

    // 冰箱配置接口
    public static final String API_PREFERENCE_LIST = "/service/preferences/getPreferencesList";
    /**
     * The preference save and default paths share /service/preferences/ with the getShows and
     * getUserPreferencesList paths at the top.
     */
    public static final String API_SAVE_PREFERENCE = "/service/preferences/savePreferencesList";
    public static final String API_DEFAULT_PREFERENCE = "/service/preferences/getDefaultPreferencesList";

    // 用户设置
    public static final String API_SENSITIVE_VERSION = "/service/userSetting/getFilterWordVersion";
    /**
     * The filter-word version and word-list paths sit next to initEnvironment under
     * /service/userSetting/.
     */
    public static final String API_SENSITIVE_WORD = "/service/userSetting/getFilterWord";
    public static final String API_SYSTEM_RECOVER = "/service/userSetting/initEnvironment";

    //食谱接口
    public static final String API_RECIPE_HOME_RECOMMEND = "/service/recipe/recommendRecipes";
    /**
     * The /service/recipe/ paths need only a host prefix. The recipeCollect paths below use a
     * separate prefix.
     */
    public static final String API_RECIPE_PREFERENCES="/service/recipe/preferenceRecipes";//偏好食谱
    public static final String API_RECIPE_FETCH_RECOMMEND = "/service/recipe/getRecommendByCatalog";
    public static final String API_RECIPE_BY_CATEGORY = "/service/recipe/getRecipe";//推荐分类
    public static final String API_RECIPE_BY_FAVORITE = "/service/recipe/getFavoriteRecipe";//喜爱分类
    public static final String API_RECIPE_DETAIL = "/service/recipe/getInfo";//食谱详情
    public static final String API_RECIPE_COLLECT_FETCH = "/service/recipeCollect/getCollect";//获取食谱收藏列表
    public static final String API_RECIPE_COLLECT_CATALOG_FETCH = "/service/recipeCollect/getCatalog";//获取食谱分类
    public static final String API_RECIPE_COLLECT_ADD = "/service/recipeCollect/addCollect";//添加食谱收藏
    public static final String API_RECIPE_COLLECT_DELETE = "/service/recipeCollect/deleteCollect";//取消食谱收藏
    /**
     * The catalog add, delete and update paths of the recipe collection differ only in their last
     * segment.
     */
    public static final String API_RECIPE_COLLECT_CATALOG_ADD = "/service/recipeCollect/addCatalog";
    public static final String API_RECIPE_COLLECT_CATALOG_DELETE = "/service/recipeCollect/deleteCatalog";
    public static final String API_RECIPE_COLLECT_CATALOG_UPDATE = "/service/recipeCollect/eidtCatalog";

    //食谱接口-公共菜谱
    public static final String API_RECIPE_RECOMMEND = "/service/recipe/getRecommendRecipe";
    /**
     * The public-recipe search paths share /service/recipe/ and take no token.
     */
    public static final String API_SEARCH_RECIPE_BY_INGR = "/service/recipe/searchRecipeByIngr";
    public static final String API_SEARCH_RECIPE_BY_NAME = "/service/recipe/searchRecipeByName";


    //冰箱接口
    public static final String API_FRIDGE_FOOD_FETCH = "/service/fridge/getList";
    /**
     * The plain /service/fridge/ paths have no token slot. Their _V1 counterparts further down
     * repeat the same last segments as templates.
     */
    public static final String API_FRIDGE_FOOD_ADD = "/service/fridge/add";
    public static final String API_FRIDGE_FOOD_UPDATE = "/service/fridge/edit";
    public static final String API_FRIDGE_FOOD_THROW = "/service/fridge/throw";
    public static final String API_FRIDGE_FOOD_EAT = "/service/fridge/eat";
    public static final String API_FRIDGE_FOOD_BATCH = "/service/fridge/batchFridgeFoods";
    public static final String API_FRIDGE_FOOD_SYNC = "/service/fridge/syncFridgeFoods";
    public static final String API_FRIDGE_FOOD_HOT_SORT = "/service/fridge/getCommonFoodList";

    /**
     * The _V1 fridge constants are token templates under /service/app/v1/, paralleling the plain
     * fridge paths above. API_PUBLIC_FOOD_FETCH sits between them but has no slot.
     */
    public static final String API_FRIDGE_FOOD_FETCH_V1 = "/service/app/v1/fridge/getList?access_token=%s";
    public static final String API_FRIDGE_FOOD_COMMON_V1 = "/service/app/v1/food/getCommonFoodList?access_token=%s";
    public static final String API_PUBLIC_FOOD_FETCH = "/service/publicFood/getList";
    public static final String API_FRIDGE_FOOD_ADD_V1 = "/service/app/v1/fridge/add?access_token=%s";
    public static final String API_FRIDGE_FOOD_UPDATE_V1 = "/service/app/v1/fridge/edit?access_token=%s";
    public static final String API_FRIDGE_FOOD_THROW_V1 = "/service/app/v1/fridge/throw?access_token=%s";
    public static final String API_FRIDGE_FOOD_EAT_V1 = "/service/app/v1/fridge/eat?access_token=%s";
    public static final String API_FRIDGE_FOOD_BATCH_V1 = "/service/app/v1/fridge/batchFridgeFoods?access_token=%s";
    public static final String API_FRIDGE_FOOD_SYNC_V1 = "/service/app/v1/fridge/syncFridgeFoods?access_token=%s";

    //采购清单
    public static final String API_PURCHASE_ADD = "/service/purchase/addToPurchase";
    /**
     * The purchase paths offer deletion both by id and by name, and all of them need only a host
     * prefix.
     */
    public static final String API_PURCHASE_DELETE_BY_ID = "/service/purchase/deletePurchase";
    public static final String API_PURCHASE_DELETE_BY_NAME = "/service/purchase/deletePurchaseByName";
    public static final String API_PURCHASE_FETCH = "/service/purchase/getPurchaseList";
    public static final String API_PURCHASE_LIST_ADD = "/service/purchase/addListToPurchase";

    //商城
    public static final String API_SHOPPING_CART_ADD = "/service/shoppingcart/add";
    /**
     * These form a third cart group under /service/shoppingcart/, alongside the v2 and app/v1 cart
     * constants. Its update path ends in edit rather than sync.
     */
    public static final String API_SHOPPING_CART_DELETE = "/service/shoppingcart/delete";
    public static final String API_SHOPPING_CART_FETCH = "/service/shoppingcart/list";
    public static final String API_SHOPPING_CART_UPDATE = "/service/shoppingcart/edit";
    public static final String API_SHOPPING_GOODS_BY_CATALOG_FETCH = "/service/goods/getList";
    public static final String API_SHOPPING_GOODS_CATALOG_FETCH = "/service/goods/getCatalog";
    public static final String API_SHOPPING_GOODS_INFO_FETCH = "/service/goods/getDetail";
    public static final String API_SHOPPING_GOODS_SEARCH = "/service/goods/search";
    public static final String API_SHOP_GOODS_COLLECT_ADD = "/service/goods/addFavouriteGood";
    public static final String API_SHOP_GOODS_COLLECT_FETCH = "/service/goods/getFavouriteGoodList";
    public static final String API_SHOP_GOODS_COLLECT_REMOVE = "/service/goods/delFavouriteGood";

    //订单
    public static final String API_ORDER_CHECK_FETCH = "/service/order/checkOrder";
    /**
     * The older order paths under /service/order/ have no token slot. The two range paths differ
     * by their getOrdersByYear and getOrdersByTimeRange segments.
     */
    public static final String API_ORDER_INFO_FETCH = "/service/order/getOrderInfo";
    public static final String API_ORDER_LIST_FETCH = "/service/order/getOrderList";
    public static final String API_ORDER_RANGE_ANALYSIS_FETCH = "/service/order/getOrdersByYear";
    public static final String API_ORDER_RANGE_FETCH = "/service/order/getOrdersByTimeRange";
    public static final String API_ORDER_SUBMIT_ADD = "/service/order/submitOrder";
    public static final String API_SUNING_ORDER_PHONE_SUBMIT = "/service/order/suningTelphoneOrderSubmit";

    //热门搜索词
    public static final String API_HOT_SEARCH_WORD = "/service/iqiyi/getHotTitle";


    // 爱奇艺
    public static final String API_IQIYI_CATEGORY = "/service/iqiyi/getIqiyiCategoryWithHot";
    /**
     * API_IQIYI_VIDEO_INFO_FETCH_BY_CATALOG and API_IQIYI_PROGRAM_LIST hold the same path, so both
     * reach one endpoint.
     */
    public static final String API_IQIYI_HOME_PAGE_RECOMMEND_LIST = "/service/iqiyi/getHomePagePromotionVideo";
    public static final String API_IQIYI_RECOMMEND_LIST = "/service/iqiyi/getPromotionVideo";
    public static final String API_IQIYI_MAIN_PAGE = "/service/iqiyi/getIqiyiMainPage";
    public static final String API_IQIYI_HOT_FETCH = "/service/iqiyi/getHotVideo";
    public static final String API_IQIYI_VIDEO_INFO_FETCH_BY_SEARCH = "/service/iqiyi/search";
    public static final String API_IQIYI_MAIN_FOOD_LIST = "/service/iqiyi/getIqiyiMainPageFoodList";
    public static final String API_IQIYI_RECOMMEND_CATEGORY = "/service/iqiyi/getRecommendCategory";
    public static final String API_IQIYI_VIDEO_INFO_FETCH_BY_CATALOG = "/service/iqiyi/getIqiyiProgramList";
    public static final String API_IQIYI_PROGRAM_LIST = "/service/iqiyi/getIqiyiProgramList";

    // 广告与主题
    public static final String API_BAIDU_ADVERT = "/service/app/v1/advertise/getAdsenseMedia?access_token=%s";
    /**
     * API_LAUNCHER_V2_THEME uses /service/v1/homePage/ and one %s, despite the V2 in its name.
     */
    public static final String API_LAUNCHER_V2_THEME = "/service/v1/homePage/getHomePageTheme?access_token=%s";

    /**
     * API_MAIN_AD is the plain /service/advertise/ form of the v2 path in API_SHOP_NEW_AD.
     */
    public static final String API_MAIN_AD = "/service/advertise/getMainPageAdvertise";

    /**
     * Both /v1/ paths lack the /service prefix and a placeholder.
     */
    public static final String API_FETCH_SHOP__NUM = "/v1/collect/order.collect.count";
    public static final String API_FETCH_SHOP_GROUP= "/v1/group/get.fridge.group.info.list";

    /**
     * API_AREA_FETCH asks for getAreaVersion, while API_AREA_DATA_FETCH above asks for getArea.
     */
    public static final String API_AREA_FETCH = "/service/receiver/getAreaVersion";

    /**
     * These are page paths under /uweb/html/ with no placeholder. Their host is not fixed here.
     */
    public static final String API_POST_DESC_URL = "/uweb/html/deliveryRule/index2.html";
    public static final String API_POST_DESC_URL2 = "/uweb/html/deliveryRule/index.html";
    public static final String API_POST_FOOD_SECURITY_MARK = "/uweb/html/productone/product.html";


    /**
     * Joins HOST and the given path by plain concatenation, reading HOST at call time, so the
     * result follows whichever switch ran last. Nothing is formatted, encoded or checked. A null
     * path yields the host followed by the text null, and an absolute URL argument ends up after
     * the host.
     */
    public static String getUrl(String url) {
        return HOST + url;
    }

    /**
     * Concatenates HOST_XCOOK_SHOP, as last set by changeXCookHost, with the path. It does not
     * format templates or add a separator.
     */
    public static String getXCookShopUrl(String url) {
        return HOST_XCOOK_SHOP + url;
    }

    /**
     * Concatenates HOST_XCOOK_USER, as last set by changeXCookHost, with the path. No separator or
     * formatting is added.
     */
    public static String getXCookUserUrl(String url) {
        return HOST_XCOOK_USER + url;
    }

    /**
     * Returns the live OTA host as a String. Its possible values have no scheme, so callers
     * receive a host name rather than a URL prefix.
     */
    public static String getXCookOTAUrl() {
        return HOST_XCOOK_OTA + "";
    }

    /**
     * The switch methods return this so calls can chain, as in
     * NetUrlConfig.get().toBelnedexSIM().toXCookSIM(). Each one writes static fields, so the
     * receiver matters only as the value returned.
     */
    public NetUrlConfig toBelnedexREL() {
        changeBelnedexHost(URL_ENV_REL);
        return this;
    }

    /**
     * Points HOST at the SIM host. Any earlier belnedexToXCook or changeBelnedexHost(String) value
     * is overwritten.
     */
    public NetUrlConfig toBelnedexSIM() {
        changeBelnedexHost(URL_ENV_SIM);
        return this;
    }
    /**
     * Points HOST at the DEV host. changeXCookHost has no case for DEV, so the XCook hosts stay as
     * they were.
     */
    public NetUrlConfig toBelnedexDEV() {
        changeBelnedexHost(URL_ENV_DEV);
        return this;
    }
    /**
     * Points HOST at the TEST host. As with DEV, no XCook host changes.
     */
    public NetUrlConfig toBelnedexTST() {
        changeBelnedexHost(URL_ENV_TST);
        return this;
    }

    /**
     * Sets the shop, user, API and OTA hosts together, so the four never end up in different
     * environments. HOST is untouched even if belnedexToXCook earlier copied the API host into it.
     */
    public NetUrlConfig toXCookREL() {
        changeXCookHost(URL_ENV_REL);
        return this;
    }

    /**
     * To send getUrl traffic to the SIM API host, this must run before belnedexToXCook, because
     * that method copies whatever HOST_XCOOK_API holds at that moment.
     */
    public NetUrlConfig toXCookSIM() {
        changeXCookHost(URL_ENV_SIM);
        return this;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards. Since
     * all host state is static, an instance made with new would switch hosts just the same.
     */
    public static NetUrlConfig get() {
        if(instance == null) {
            instance = new NetUrlConfig();
        }
        return instance;
    }

    /**
     * Copies one environment's four XCook hosts into the live fields. Only REL and SIM have cases;
     * DEV, TST or any other value matches nothing and leaves all four unchanged.
     */
    private static void changeXCookHost(int flag) {
        switch (flag) {
            case URL_ENV_REL:
                HOST_XCOOK_SHOP = HOST_XCOOK_SHOP_REL;
                HOST_XCOOK_USER = HOST_XCOOK_USER_REL;
                HOST_XCOOK_API = HOST_XCOOK_API_REL;
                HOST_XCOOK_OTA = HOST_XCOOK_OTA_REL;
                break;
            case URL_ENV_SIM:
                HOST_XCOOK_SHOP = HOST_XCOOK_SHOP_SIM;
                HOST_XCOOK_USER = HOST_XCOOK_USER_SIM;
                HOST_XCOOK_API = HOST_XCOOK_API_SIM;
                HOST_XCOOK_OTA = HOST_XCOOK_OTA_SIM;
                break;
        }
    }

    /**
     * Maps an environment flag to its host and stores it in HOST. For example, flag 2,
     * URL_ENV_DEV, sets HOST to HOST_DEV. A flag outside 0 to 3 matches no case and leaves HOST as
     * it was.
     */
    private static void changeBelnedexHost(int flag) {
        switch (flag) {
            case URL_ENV_REL:
                HOST = HOST_REL;
                break;
            case URL_ENV_SIM:
                HOST = HOST_SIM;
                break;
            case URL_ENV_DEV:
                HOST = HOST_DEV;
                break;
            case URL_ENV_TST:
                HOST = HOST_TEST;
                break;
        }
    }

    /**
     * This overload stores any string as HOST with no check. A trailing slash gives a double slash
     * before /service in every getUrl result, and null makes getUrl return text starting with
     * null.
     */
    public static void changeBelnedexHost(String host) {
        HOST = host;
    }

    // 系统属性cloud.host（如本机的云端替身 http://127.0.0.1:8100）在启动时替换HOST
    static {
        // Runs once, when the class is initialized, after the field initializers written above it.
        // The property therefore overrides the REL default already placed in HOST. A block placed
        // above the HOST declaration would have its value overwritten by that initializer. An
        // unset or empty property keeps the default, and any later switch replaces the override.
        String host = System.getProperty("cloud.host");
        if (host != null && !host.isEmpty()) {
            changeBelnedexHost(host);
        }
    }

    /**
     * Tests HOST for a fixed substring that all four built-in HOST_ values contain. It returns
     * false after belnedexToXCook, and a custom host returns true only if it holds that substring.
     * HOST must not be null here, or contains throws a NullPointerException.
     */
    public boolean isBelnedexNetWork() {
        return HOST.contains("homemedia");
    }

    /**
     * 将默认请求域名切换为API服务的域名
     */
    public NetUrlConfig belnedexToXCook() {
        // Copies the current HOST_XCOOK_API value into HOST, so every later getUrl result uses the
        // API host. The copy is a snapshot: a later toXCookSIM or toXCookREL does not update HOST.
        // Only a toBelnedex method or changeBelnedexHost puts a different host back.
        HOST = HOST_XCOOK_API;
        return this;
    }
}
