/*
 * Fetches advert records for the shop and home screens by place-group key and reports them through
 * a caller's IUMLogicListener. The many key-specific public methods are thin wrappers that pass
 * fixed keys to getAdverseData. getAdverseData builds a fresh UMAdvertiseV2Model for each call,
 * installs a listener bridge and returns whatever fetchAdverseList returns. getAdverseDataV2 works
 * the same way with extra strs, res and orderby arguments, getCashAreaData reads cached area data
 * with no listener, and filterTPAd delegates to a lazily created ThirdAdvertUtil. A class-wide
 * static flag set by setTestAD makes getMainPageAdvertise return a list parsed from an embedded
 * JSON string instead of fetching.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.ad.new_shop.UMAdvertiseV2Model;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.util.ThirdAdvertUtil;

import java.util.List;

/**
 * 广告
 *
 */
public class UMAdverseV2Logic extends UMBaseLogic {


    /**
     * Created on first use by getmTPAdUtil and then reused by every later filterTPAd call on this
     * instance; it has package access and nothing else in this class assigns it.
     */
    ThirdAdvertUtil mThirdAdvertUtil;
    /**
     * Static, so one setTestAD call affects every instance of this class; only
     * getMainPageAdvertise reads it, and it starts false, so fetching is the default.
     */
    private static boolean useJsonAd = false;

    /**
     * Takes effect on the next getMainPageAdvertise call on any instance and stays in force until
     * it is called again with false.
     */
    public static void setTestAD(boolean enable) {
        useJsonAd = enable;
    }

    /**
     * 获取所有广告数据
     *
     * @param listener
     * @param keys
     * @return
     */
    public List<AdvertiseInfoV2> getAdverseData(final IUMLogicListener listener, final String... keys) {
        // A new model per call, so separate requests never share a listener or a result list; the
        // anonymous listener captures this model so it can read the list when the model finishes.
        final UMAdvertiseV2Model model = new UMAdvertiseV2Model();
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType cmd) {

            }

            @Override
            public void onFinished(OperateType type, ResultType rs) {
                // With no listener the fetch still runs, but its outcome is dropped.
                if (listener == null) {
                    return;
                }
                // Success needs both a Fetch operation and any result other than Error; every
                // other combination, including a non-Fetch type with a good result, is reported as
                // an error. The offset and total passed on success are always 0.
                if (type == OperateType.Fetch && rs != ResultType.Error) {
                    listener.onSuccess(model.getAdverseList(), 0L, 0L);
                } else {
                    // The error carries an empty message, so callers cannot tell failure causes
                    // apart.
                    listener.onError("");
                }
            }
        });

        // The keys are passed on unchanged. The value returned here is separate from the callback,
        // which delivers model.getAdverseList() once the model reports completion.
        return model.fetchAdverseList(keys);

    }

    /* 获取是第三方广告和不是*/
    public void filterTPAd(final List<AdvertiseInfoV2> list, final IUMLogicListener listener) {

        // The list and listener go straight to ThirdAdvertUtil.checkTPAdvert, which decides how
        // entries are split and reported.
        getmTPAdUtil().checkTPAdvert(list, listener);
    }

    /**
     * Lazy getter: the first call creates the util and later calls on this instance return the
     * same object.
     */
    private ThirdAdvertUtil getmTPAdUtil() {
        if (mThirdAdvertUtil == null) {
            mThirdAdvertUtil = new ThirdAdvertUtil();
        }
        return mThirdAdvertUtil;
    }

    /**
     * Wraps the single key in the varargs call and discards the returned list, so results reach
     * the caller only through the listener.
     */
    public void getAdverseDataNew(final String keys, final IUMLogicListener listener) {

        getAdverseData(listener, keys);

    }

    /**
     * 获取所有广告数据
     *
     * @param listener
     * @param keys
     * @return
     */
    public List<AdvertiseInfoV2> getAdverseDataV2(final IUMLogicListener listener, String strs, String res, String orderby, final String... keys) {
        // The listener bridge is the same as in getAdverseData; only the fetch differs, using the
        // four-argument fetchAdverseList overload.
        final UMAdvertiseV2Model model = new UMAdvertiseV2Model();
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType cmd) {

            }

            @Override
            public void onFinished(OperateType type, ResultType rs) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && rs != ResultType.Error) {
                    listener.onSuccess(model.getAdverseList(), 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 去掉末尾的一个字符
        strs = strs.substring(0, strs.length() - 1);

        // strs has already lost its last character, so "a,b," arrives here as "a,b". Callers must
        // pass a non-null, non-empty strs, or substring throws before any fetch starts.
        return model.fetchAdverseList(strs, res, orderby, keys);

    }


    /**
     * 获取缓存的广告数据
     *
     * @param list
     * @return
     */
    public List<AdvertiseInfoV2> getCashAreaData(final List<String> list) {
        // No listener is installed: the cached data for the given area keys is read from a fresh
        // model and returned directly.
        final UMAdvertiseV2Model model = new UMAdvertiseV2Model();
        return model.getCacheAreaData(list);

    }

    /**
     * 获取背景广告图片
     *
     * @param listener
     * @return EC01F00_
     */
    public List<AdvertiseInfoV2> getBackgroundAdvertise(final IUMLogicListener listener) {
        // Each wrapper from here on passes fixed place-group keys to getAdverseData and returns
        // its result. The keys end in an underscore, the same form as the placeGroupCode values in
        // the embedded JSON below.
        return getAdverseData(listener, "EC01F00_");
    }

    /**
     * 获取点击率轮播任务
     *
     * @param listener
     * @return EC01F00_
     */
    public List<AdvertiseInfoV2> getClickRateTasks(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01F00_");
    }

    /**
     * 获取品牌栏广告
     *
     * @param listener
     * @return EC01S05
     */
    public List<AdvertiseInfoV2> getBrandAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01S05_");
    }


    /**
     * 生活栏目广告
     *
     * @param listener
     * @return EC01S06
     */
    public List<AdvertiseInfoV2> getSeeLievingAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01S06_");
    }

    /**
     * 目录广告
     *
     * @param listener
     * @return EC01S04
     */
    public List<AdvertiseInfoV2> getCatalogAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01S04_");
    }

    /**
     * 获取主页9宫格广告
     *
     * @param listener
     * @return EC01F030_
     */
    public List<AdvertiseInfoV2> getShopSudokuAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01F030_");
    }

    /**
     * 商城主页滑动轮播广告 EC01F021_ EC01F022_ EC01F023_ EC01F024_ EC01F025_ EC01F026_
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMainBottomAdvertise(final IUMLogicListener listener) {
        // All six keys go into one fetchAdverseList call, so a single onSuccess or onError covers
        // the whole group rather than one callback per key.
        return getAdverseData(listener, "EC01F021_", "EC01F022_", "EC01F023_", "EC01F024_", "EC01F025_", "EC01F026_");
    }

    /**
     * 获取首页底座广告 6-8
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMainRightAdvertise(final IUMLogicListener listener) {
        // Two keys in one request; the pair 014_/015_ in getMainRightBottomAdvertise follows the
        // same pattern.
        return getAdverseData(listener, "EC01F011_", "EC01F012_");
    }

    /**
     * 右侧小广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMainRightBottomAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01F014_", "EC01F015_");
    }

    /**
     * 快速购物
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getFastBuyAdvertise(final IUMLogicListener listener) {
        // Three keys in one request, delivered to the listener as the model's single list.
        return getAdverseData(listener, "EC01S021_", "EC01S022_", "EC01S023_");
    }

    /**
     * 领券优惠
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getCouponPackageInfo(final IUMLogicListener listener) {
        return getAdverseData(listener, "EC01F000_");
    }

    /**
     * 首页-滚动广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMainPageAdvertise(final IUMLogicListener listener) {
        // When setTestAD(true) has been called, this path never invokes the listener; the caller
        // gets the parsed list only as the return value.
        if (useJsonAd) {
            String s = "{\"state\":\"000000\",\"msg\":\"\",\"data\":[{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jinlongyu_864_440.png\",\"param\":{\"source\":\"jinlongyu_3322\"},\"adName\":\"金龙鱼\",\"placeKey\":\"EC01F002\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e6\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jiaduobao_864_440.jpg\",\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"加多宝\",\"placeKey\":\"EC01F004\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e8\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/luolai_864_440.jpg\",\"param\":{\"source\":\"luolaijiafang_6321\"},\"adName\":\"罗莱家纺\",\"placeKey\":\"EC01F005\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e9\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/gujing_864_440.png\",\"param\":{\"source\":\"gujinggongjiu_7325\"},\"adName\":\"古井\",\"placeKey\":\"EC01F007\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5915\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_864_440.png\",\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛\",\"placeKey\":\"EC01F008\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5925\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_telunsu_864_440.png\",\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛特仑苏\",\"placeKey\":\"EC01F009\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5935\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/kunlunshan_864_440.jpg\",\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"昆仑山\",\"placeKey\":\"EC01F010\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5945\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/xuehua_864_440.png\",\"param\":{\"source\":\"xuehua_5098\"},\"adName\":\"雪花\",\"placeKey\":\"EC01F001\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e5\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/shinho_864X440.png\",\"param\":{\"source\":\"xinhe_9977\"},\"adName\":\"\",\"placeKey\":\"EC01F003\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e7\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/miaoshang_864_440.png\",\"param\":{\"source\":\"miaoshangcanzhuo_4712\"},\"adName\":\"喵上\",\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e0\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/zhongliang.jpg\",\"param\":{\"source\":\"fulinmen_9364\"},\"adName\":\"福临门\",\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e0\"}]}";
            // The serializer is built for AdvertiseInfoV2 elements, and its result is cast to
            // ResponseData so that the data array can be taken out below.
            ResponseData data = (ResponseData) new JsonSerializer(AdvertiseInfoV2.class).deserialize(s);
            // Unchecked cast: this assumes getData() holds the AdvertiseInfoV2 list the serializer
            // built.
            return (List<AdvertiseInfoV2>) data.getData();
        }
        // Normal path: three groups are fetched in one request, and each of them is also fetched
        // alone by a later wrapper.
        return getAdverseData(listener, "HO01F00_", "HO01F05_", "HO01F06_");
    }

    /**
     * 加载页广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getLauncherBannerAdvertise(final IUMLogicListener listener) {
        // Single-key wrappers like this one deliver exactly one group per callback.
        return getAdverseData(listener, "HO01F00_");
    }

    /**
     * 开机广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getLauncherFullScreenAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F05_");
    }

    /**
     * 邮递橱窗广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getByMailAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F06_");
    }

    /**
     * 视频播放广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getVideoAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F02_");
    }

    /**
     * 获取菜谱模块广告 ME01F00
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getRecipeMainAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "ME01F00_");
    }

    /**
     * 获取视频主页广告 VI01F00
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getVideoMainAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "VI01F00_");
    }


    public List<AdvertiseInfoV2> getRadioMainAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "VI01F00_");
    }

    /**
     * 分类-袋装素食
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMediaAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F00_");
    }

    /**
     * 分类-干果炒货 RE01F01
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseOne(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F01_");
    }

    /**
     * 分类-肉制品 RE01F02
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseTwo(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F02_");
    }

    /**
     * 分类-蛋品豆品 RE01F03
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseThree(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F03_");
    }

    /**
     * 分类-小广告1-4 RE01F04-07
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseSmallOne(final IUMLogicListener listener) {
        // The four small-advert methods differ only in the last digit of the key, RE01F04_ through
        // RE01F07_, in that order.
        return getAdverseData(listener, "RE01F04_");
    }

    public List<AdvertiseInfoV2> getMediaAdvertiseSmallTwo(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F05_");
    }

    public List<AdvertiseInfoV2> getMediaAdvertiseSmallThree(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F06_");
    }

    public List<AdvertiseInfoV2> getMediaAdvertiseSmallFour(final IUMLogicListener listener) {
        return getAdverseData(listener, "RE01F07_");
    }

    /**
     * 视频广告 VI01F01 VI01F02
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getVideoAdvertiseOne(final IUMLogicListener listener) {
        // VI01F01_ and VI01F02_ are fetched separately, one per method.
        return getAdverseData(listener, "VI01F01_");
    }

    public List<AdvertiseInfoV2> getVideoAdvertiseTwo(final IUMLogicListener listener) {
        return getAdverseData(listener, "VI01F02_");
    }


    /**
     * 首页-消息-美食美称
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getHomeFoodMsgAdvertise(final IUMLogicListener listener) {
        // The home-message keys end in 001_ but go through the same single-key path as the others.
        return getAdverseData(listener, "HOSCMSG001_");
    }

    /**
     * 首页-消息-菜谱
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getHomeRecipeMsgAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HOMSMSG001_");
    }

    /**
     * 首页-消息-商城
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getHomeShopMsgAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HOECMSG001_");
    }

    /**
     * 首页-消息-优悦
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getHomeRadioMsgAdvertise(final IUMLogicListener listener) {
        return getAdverseData(listener, "HOYYMSG001_");
    }

    /**
     * 品牌推荐
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getAdBottomBrands(final IUMLogicListener listener) {
        // Keys with the APP_01_ prefix are passed as they are; this class adds or strips no
        // prefix.
        return getAdverseData(listener, "APP_01_EC01F030_");
    }

    /**
     * 头部轮播背景广告
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getAdTopLoopBackground(final IUMLogicListener listener) {
        return getAdverseData(listener, "APP_01_HO01F00_");
    }


    /**
     * getAdCenterFirst, getAdCenterSecond and getAdCenterThead map to keys ending in 031_, 032_
     * and 033_, in that order.
     */
    public List<AdvertiseInfoV2> getAdCenterFirst(final IUMLogicListener listener) {
        return getAdverseData(listener, "APP_01_EC01F031_");
    }

    public List<AdvertiseInfoV2> getAdCenterSecond(final IUMLogicListener listener) {
        return getAdverseData(listener, "APP_01_EC01F032_");
    }

    public List<AdvertiseInfoV2> getAdCenterThead(final IUMLogicListener listener) {
        return getAdverseData(listener, "APP_01_EC01F033_");
    }

    //-----保健品 加载更多底部滚动广告
    public List<AdvertiseInfoV2> getMainPagerAdverse2(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F07_");
    }


    //-----获取首页-推荐商品部分的广告 ME01F01 02 03
    public List<AdvertiseInfoV2> getAdRecipeFirst(final IUMLogicListener listener) {
        // The three recipe methods map to ME01F01_, ME01F02_ and ME01F03_, in that order.
        return getAdverseData(listener, "ME01F01_");
    }

    public List<AdvertiseInfoV2> getAdRecipeSecond(final IUMLogicListener listener) {
        return getAdverseData(listener, "ME01F02_");
    }

    public List<AdvertiseInfoV2> getAdRecipeThird(final IUMLogicListener listener) {
        return getAdverseData(listener, "ME01F03_");
    }


    // 优悦底座广告
    public List<AdvertiseInfoV2> getMainPagerRecipe(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F01_");
    }

    // 优悦加载页广告
    public List<AdvertiseInfoV2> getUnionMainPagerRecipe(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F04_");
    }

    // 视频广告
    public List<AdvertiseInfoV2> getUnionMainPagerMedia(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F02_");
    }

    public List<AdvertiseInfoV2> getIcon(final IUMLogicListener listener) {
        // Seven keys, HO01F023_ to HO01F029_, go into one request and come back to the listener as
        // a single list.
        return getAdverseData(listener, "HO01F023_", "HO01F024_", "HO01F025_", "HO01F026_", "HO01F027_", "HO01F028_", "HO01F029_");
    }

    /**
     * 全屏数据获取=按钮数据获取
     *
     * @param listener
     * @return
     */
    public List<AdvertiseInfoV2> getFullScreenBtnBgData(final IUMLogicListener listener) {
        return getAdverseData(listener, "HO01F08_");
    }


    //首页
    public List<AdvertiseInfoV2> getUnionMainShopData(final IUMLogicListener listener) {
        // Both keys share one request and one callback.
        return getAdverseData(listener, "HO01F09_", "HO01F10_");
    }

    // 获取领券中心广告
    public List<AdvertiseInfoV2> getCouponsCenterPackageInfo(final IUMLogicListener listener) {
        // A single key goes through the same bridge, so failures again arrive as onError with an
        // empty message.
        return getAdverseData(listener, "EC01F05_");
    }

}
