/*
 * Loads advertisement lists for fixed placement-group codes through the model and passes
 * third-party adverts back into the recycler view. Nearly every getter is a thin wrapper. It
 * passes one or more code strings to getAdverseData, which forwards them to the model's
 * fetchAdverseList and returns that list unchanged. getMainPageAdvertise can instead parse a
 * built-in JSON payload when the static test flag from setTestAD is on. When new data arrives in
 * onNewData, the list first goes to a lazily created ThirdAdvertUtil with a lazily created
 * listener, whose success callback feeds results back through onAsynRequest. After that the
 * current data is cleared and the superclass handles the list.
 */
package com.belnedex.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.models.new_shop.advertise.UMAdvertiseV2Model;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.util.ThirdAdvertUtil;
import com.belnedex.view.IUMAdvertiseViewRvBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类提供获取获得广告信息的显示与操作
 * 
 *
 */
public class UMAdvertiseRvPresenter extends UmRecyclerViewPresenter<IUMAdvertiseViewRvBinder, AdvertiseInfoV2, UMAdvertiseV2Model> {


    /**
     * Static, so one setting is shared by every instance in the process; only getMainPageAdvertise
     * reads it.
     */
    private static boolean useJsonAd = false;
    private static List<AdvertiseInfoV2> mTpAds = new ArrayList<>();

    /**
     * Package-private and null until the first onNewData call, when getmTPAdUtil creates it.
     */
    ThirdAdvertUtil mThirdAdvertUtil;

    /**
     * 构造函数
     * 
     * @param viewBinder
     *            viewBinder
     */
    public UMAdvertiseRvPresenter(IUMAdvertiseViewRvBinder viewBinder) {
        // The model class is handed to the superclass, and every fetch in this presenter reaches
        // the model through getModel().
        super(UMAdvertiseV2Model.class, viewBinder);

    }




    // 测试用：开启后主页广告使用内置的JSON数据
    public static void setTestAD(boolean testAD){
        // Because the flag is static, this switches the main-page source for every presenter
        // instance at once, starting with the next getMainPageAdvertise call.
        useJsonAd = testAD;
    }


    /**
     * 功能：获取到广告位编号获取广告信息
     * 
     * @param placeGroupCode
     *            placeGroupCode
     */
    public void getAdverseDataNew(String placeGroupCode) {
        // The returned list is discarded, so a caller of this variant gets nothing back directly.
        getAdverseData(placeGroupCode);
    }

    /**
     * 功能：获取到广告位编号获取广告信息
     * 
     * @param placeGroupCodes
     *            placeGroupCodes
     */
    public List<AdvertiseInfoV2> getAdverseData(String... placeGroupCodes) {
        // The varargs arrive as an array and are passed on as one request, so several codes give
        // one combined result list; with no arguments an empty array is forwarded.
        return getModel().fetchAdverseList(placeGroupCodes);
    }

    /**
     * 获取广告信息
     * 
     * @param userId
     *            用户id（最后一个字符会被去掉）
     * @param lib
     *            分类
     * @param type
     *            类型
     * @param placeGroupCodes
     *            placeGroupCodes
     * @return 广告列表
     */
    public List<AdvertiseInfoV2> getAdverseDataV2(String userId, String lib, String type, String... placeGroupCodes) {
        // The last character of userId is dropped before the call, e.g. "12345x" becomes "12345".
        // A null userId throws NullPointerException, and an empty one throws
        // StringIndexOutOfBoundsException because substring(0, -1) is invalid.
        return getModel().fetchAdverseList(userId.substring(0, userId.length() - 1), lib, type, placeGroupCodes);
    }

    public List<AdvertiseInfoV2> getBackgroundAdvertise() {
        // Uses the same code as getClickRateTasks, so the two methods make identical requests.
        return getAdverseData("EC01F00_");
    }

    /**
     * 获取点击率的广告
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getClickRateTasks() {
        return getAdverseData("EC01F00_");
    }

    /**
     * 功能：获取品牌广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getBrandAdvertise() {
        return getAdverseData("EC01S05_");
    }

    /**
     * 功能：获取一见倾心广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getSeeLievingAdvertise() {
        return getAdverseData("EC01S06_");
    }

    /**
     * 功能：获取轮播图广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getCatalogAdvertise() {
        return getAdverseData("EC01S04_");
    }

    /**
     * 功能：获取九宫格广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getShopSudokuAdvertise() {
        return getAdverseData("EC01F030_");
    }

    /**
     * 首页底部广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainBottomAdvertise() {
        // Six codes go out in a single request, and the model returns them as one list.
        return getAdverseData("EC01F021_", "EC01F022_",
                "EC01F023_", "EC01F024_", "EC01F025_",
                "EC01F026_");
    }

    /**
     * 首页右侧广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainRightAdvertise() {
        // Two codes in one request; the result is a single list.
        return getAdverseData("EC01F011_", "EC01F012_");
    }

    /**
     * 首页右下角广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainRightBottomAdvertise() {
        return getAdverseData("EC01F014_", "EC01F015_");
    }

    /**
     * 闪电下单广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getFastBuyAdvertise() {
        // Three codes in one request, returned as one list.
        return getAdverseData("EC01S021_", "EC01S022_",
                "EC01S023_");
    }

    /**
     * 超级套餐广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getCouponPackageInfo() {
        return getAdverseData("EC01F000_");
    }

    /**
     * 主页广告(启动页广告）
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainPageAdvertise() {
        // When the test flag is set, no model request is made and the built-in payload is returned
        // instead.
        if (useJsonAd) {
            String json = "{\"state\":\"000000\",\"msg\":\"\",\"data\":[{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jinlongyu_864_440.png\",\"param\":{\"source\":\"jinlongyu_3322\"},\"adName\":\"金龙鱼\",\"placeKey\":\"EC01F002\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e6\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jiaduobao_864_440.jpg\",\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"加多宝\",\"placeKey\":\"EC01F004\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e8\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/luolai_864_440.jpg\",\"param\":{\"source\":\"luolaijiafang_6321\"},\"adName\":\"罗莱家纺\",\"placeKey\":\"EC01F005\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e9\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/gujing_864_440.png\",\"param\":{\"source\":\"gujinggongjiu_7325\"},\"adName\":\"古井\",\"placeKey\":\"EC01F007\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5915\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_864_440.png\",\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛\",\"placeKey\":\"EC01F008\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5925\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_telunsu_864_440.png\",\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛特仑苏\",\"placeKey\":\"EC01F009\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5935\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/kunlunshan_864_440.jpg\",\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"昆仑山\",\"placeKey\":\"EC01F010\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd5945\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/xuehua_864_440.png\",\"param\":{\"source\":\"xuehua_5098\"},\"adName\":\"雪花\",\"placeKey\":\"EC01F001\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e5\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/shinho_864X440.png\",\"param\":{\"source\":\"xinhe_9977\"},\"adName\":\"\",\"placeKey\":\"EC01F003\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e7\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/miaoshang_864_440.png\",\"param\":{\"source\":\"miaoshangcanzhuo_4712\"},\"adName\":\"喵上\",\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e0\"},{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/zhongliang.jpg\",\"param\":{\"source\":\"fulinmen_9364\"},\"adName\":\"福临门\",\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\",\"id\":\"56d8fa0bc177cd4b81dd59e0\"}]}";
            // A new serializer is built on every call. The parsed ResponseData's data is cast to
            // the advert list without a type check, so a payload whose data is not a list fails
            // with ClassCastException here.
            return (List<AdvertiseInfoV2>) ((ResponseData) new JsonSerializer(AdvertiseInfoV2.class).deserialize(json)).getData();
        }
        // Live path: requests the three codes that the launcher banner, full-screen and by-mail
        // getters below fetch one at a time.
        return getAdverseData("HO01F00_", "HO01F05_",
                "HO01F06_");
    }

    /**
     * 引导页广告
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getLauncherBannerAdvertise() {
        return getAdverseData("HO01F00_");
    }

    public List<AdvertiseInfoV2> getLauncherFullScreenAdvertise() {
        // One of the three codes combined in getMainPageAdvertise, fetched alone.
        return getAdverseData("HO01F05_");
    }

    public List<AdvertiseInfoV2> getByMailAdvertise() {
        return getAdverseData("HO01F06_");
    }

    /**
     * 功能： 视频主页广告
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getVideoAdvertise() {
        // Uses the same code as getUnionMainPagerMedia, so both return the same request's result.
        return getAdverseData("HO01F02_");
    }

    /**
     * 功能： 菜谱主页广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getRecipeMainAdvertise() {
        return getAdverseData("ME01F00_");
    }

    /**
     * 功能：视频主页广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getVideoMainAdvertise() {
        return getAdverseData("VI01F00_");
    }

    /**
     * 功能：电台主页广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getRadioMainAdvertise() {
        // Uses the same code as getVideoMainAdvertise, so the two methods make identical requests.
        return getAdverseData("VI01F00_");
    }

    /**
     * 功能：媒体主页广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertise() {
        return getAdverseData("RE01F00_");
    }

    /**
     * 功能：媒体主页第一列广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseOne() {
        return getAdverseData("RE01F01_");
    }

    /**
     * 功能：媒体主页第二列广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseTwo() {
        return getAdverseData("RE01F02_");
    }

    /**
     * 功能：媒体主页第三列广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseThree() {
        return getAdverseData("RE01F03_");
    }

    /**
     * 功能：媒体主页小广告第一个位置广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseSmallOne() {
        return getAdverseData("RE01F04_");
    }

    /**
     * 功能：媒体主页小广告第二个位置广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseSmallTwo() {
        return getAdverseData("RE01F05_");
    }

    /**
     * 功能：媒体主页小广告第三个位置广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseSmallThree() {
        return getAdverseData("RE01F06_");
    }

    /**
     * 功能：媒体主页小广告第四个位置广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMediaAdvertiseSmallFour() {
        return getAdverseData("RE01F07_");
    }

    /**
     * 功能：获得视频主页的第一列的广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getVideoAdvertiseOne() {
        return getAdverseData("VI01F01_");
    }

    /**
     * 功能：获得视频主页第二列的广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getVideoAdvertiseTwo() {
        return getAdverseData("VI01F02_");
    }

    /**
     * 功能：美食咨询页面列表广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getHomeFoodMsgAdvertise() {
        return getAdverseData("HOSCMSG001_");
    }

    /**
     * 功能：智能菜谱资讯页面列表广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getHomeRecipeMsgAdvertise() {
        return getAdverseData("HOMSMSG001_");
    }

    /**
     * 功能：电子商城资讯页面列表广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getHomeShopMsgAdvertise() {
        return getAdverseData("HOECMSG001_");
    }

    /***
     * 功能：领居资讯页面列表广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getHomeRadioMsgAdvertise() {
        return getAdverseData("HOYYMSG001_");
    }

    /**
     * 累计底部广告
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdBottomBrands() {
        return getAdverseData("APP_01_EC01F030_");
    }

    /**
     * 累计顶部轮播背景
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdTopLoopBackground() {
        return getAdverseData("APP_01_HO01F00_");
    }

    /**
     * 中间第一个
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdCenterFirst() {
        return getAdverseData("APP_01_EC01F031_");
    }

    /**
     * 中间第二个
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdCenterSecond() {
        return getAdverseData("APP_01_EC01F032_");
    }

    /**
     * 中间第三个
     *
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdCenterThead() {
        return getAdverseData("APP_01_EC01F033_");
    }

    /**
     * 首页，其他菜谱广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainPagerAdverse2() {
        return getAdverseData("HO01F07_");
    }

    /**
     * 首页右侧大图广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdRecipeFirst() {
        return getAdverseData("ME01F01_");
    }

    /**
     * 首页右侧小图广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdRecipeSecond() {
        return getAdverseData("ME01F02_");
    }

    /**
     * 首页右侧小图广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getAdRecipeThird() {
        return getAdverseData("ME01F03_");
    }

    /**
     * 首页，left菜谱广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getMainPagerRecipe() {
        return getAdverseData("HO01F01_");
    }

    /**
     * 首页联盟广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getUnionMainPagerRecipe() {
        return getAdverseData("HO01F04_");
    }

    /**
     * 首页联盟广告
     * 
     * @return List<AdvertiseInfoV2>
     */
    public List<AdvertiseInfoV2> getUnionMainPagerMedia() {
        return getAdverseData("HO01F02_");
    }

    /**
     * The incoming object is cast to an advert list without a check, so data of any other type
     * fails with ClassCastException before reaching the superclass.
     */
    @Override
    public List<AdvertiseInfoV2> onNewData(Object newData) {
        //第三方广告位逻辑
        getmTPAdUtil().checkTPAdvert((List<AdvertiseInfoV2>) newData, getmTPAdListener());
        // Runs only after the third-party check, so the util has already received the new list
        // when the held data is cleared. super.onNewData then processes the same list.
        clearData();
        return super.onNewData(newData);
    }

    /**
     * Created once by getmTPAdListener and reused for every third-party check.
     */
    private IUMLogicListener mTPAdListener;

    private IUMLogicListener getmTPAdListener(){
        if (mTPAdListener == null){
            mTPAdListener = new IUMLogicListener() {
                @Override
                public void onSuccess(Object data, long total, long model) {
                    // Third-party results re-enter the presenter through onAsynRequest with a null
                    // second argument; total and model are ignored.
                    onAsynRequest(data, null);
                }

                @Override
                public void onError(String s) {

                }
            };
        }
        return mTPAdListener;
    }

    private ThirdAdvertUtil getmTPAdUtil(){
        // Lazy creation without synchronization, meant for calls from one thread.
        if (mThirdAdvertUtil == null){
            mThirdAdvertUtil = new ThirdAdvertUtil();
        }
        return mThirdAdvertUtil;
    }

    @Override
    public UMFilterContent getContentFilter() {
        // No content filter is supplied for advert requests.
        return null;
    }

    @Override
    public void onPageEnd() {

    }
}
