/*
 * Turns fixed advertising place keys into lists of AdvertiseInfoV2 for the app's screens. Each
 * named getter passes one or more place-key strings to getAdverseData, which forwards them to the
 * UMAdvertiseV2Model returned by getModel(). getAdverseDataV2 adds type, group and area arguments
 * to the same model call. A static flag, shared by every instance and set through setTestAD, makes
 * getMainPageAdvertise parse a built-in JSON list instead of fetching. Results come straight back
 * from the model or the parser, with no copying or filtering here.
 */
package com.belnedex.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.models.new_shop.advertise.UMAdvertiseV2Model;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.mvp.presenter.UmPresenter;
import com.belnedex.view.IUMAdvertiseViewBinder;

import java.util.List;

public class UMAdvertisePresenter extends
		UmPresenter<IUMAdvertiseViewBinder, AdvertiseInfoV2, UMAdvertiseV2Model> {

	/**
	 * Process-wide switch that only getMainPageAdvertise reads. Because it is static, one
	 * setTestAD call affects every presenter instance. It defaults to false, so the model path is
	 * used until it is set.
	 */
	private static boolean useJsonAd;

	/**
	 * No getter other than getMainPageAdvertise reads this flag, so only that method changes
	 * behaviour after this call.
	 */
	public static void setTestAD(boolean isTest) {
		useJsonAd = isTest;
	}

	/**
	 * Hands the model class and view binder to UmPresenter, so getModel() in this presenter is
	 * typed as UMAdvertiseV2Model.
	 */
	public UMAdvertisePresenter(IUMAdvertiseViewBinder viewBinder) {
		super(UMAdvertiseV2Model.class, viewBinder);
	}

	/**
	 * @param placeKey
	 */
	public void getAdverseDataNew(String placeKey) {
		// The list from getAdverseData is dropped, so callers of this method get nothing back and
		// rely only on what the model fetch itself does.
		this.getAdverseData(placeKey);
	}

	/**
	 * Common path for nearly every getter below: the varargs array of place keys goes to the model
	 * unchanged, and one list comes back for all keys together. Called with no keys, the model
	 * receives an empty array.
	 */
	public List<AdvertiseInfoV2> getAdverseData(String... placeKey) {
		return getModel().fetchAdverseList(placeKey);
	}

	/**
	 * @param type        类型，末尾一个字符会被去掉
	 * @param uniqueGroup 类型
	 * @param areaGroup   区域
	 * @param placeKeys   广告位。
	 */
	public List<AdvertiseInfoV2> getAdverseDataV2(String type,
			String uniqueGroup, String areaGroup, String... placeKeys) {
		// Drops the last character of type before the call, so "ABC1" becomes "ABC". A null type
		// throws NullPointerException. An empty type throws StringIndexOutOfBoundsException, since
		// substring(0, -1) is invalid.
		return getModel().fetchAdverseList(
				(type.substring(0, type.length() - 1)), uniqueGroup,
				areaGroup, placeKeys);
	}

	// 首页 背景广告
	// 首页-底部约5个滚播
	public List<AdvertiseInfoV2> getBackgroundAdvertise() {
		return getAdverseData("EC01F00_");
	}

	public List<AdvertiseInfoV2> getClickRateTasks() {
		// An explicit array and the varargs form compile to the same call, so this sends exactly
		// the request that getBackgroundAdvertise sends, with the identical key.
		return getAdverseData(new String[] { "EC01F00_" });
	}

	// 首页 8个品牌
	public List<AdvertiseInfoV2> getBrandAdvertise() {
		return getAdverseData("EC01S05_");
	}

	// 首页 活动商品中间那个
	public List<AdvertiseInfoV2> getSeeLievingAdvertise() {
		return getAdverseData("EC01S06_");
	}

	// 首页 11个分类图
	public List<AdvertiseInfoV2> getCatalogAdvertise() {
		return getAdverseData("EC01S04_");
	}

	// 首页 九宫格商品
	public List<AdvertiseInfoV2> getShopSudokuAdvertise() {
		return getAdverseData("EC01F030_");
	}

	// 首页 猜你喜欢
	public List<AdvertiseInfoV2> getMainBottomAdvertise() {
		// Six keys in one call give one combined list; how entries from the different keys are
		// ordered is not decided here.
		return getAdverseData("EC01F021_", "EC01F022_", "EC01F023_",
				"EC01F024_", "EC01F025_", "EC01F026_");
	}

	public List<AdvertiseInfoV2> getMainRightAdvertise() {
		return getAdverseData("EC01F011_", "EC01F012_");
	}

	// 首页 猜你喜欢首个位置的广告
	public List<AdvertiseInfoV2> getMainRightBottomAdvertise() {
		return getAdverseData("EC01F014_", "EC01F015_");
	}

	// 首页 快速购买处广告
	public List<AdvertiseInfoV2> getFastBuyAdvertise() {
		return getAdverseData("EC01S021_", "EC01S022_", "EC01S023_");
	}

	// 首页 分享领取优惠券图例广告
	public List<AdvertiseInfoV2> getCouponPackageInfo() {
		return getAdverseData("EC01F000_");
	}

	// 优优首页大图广告，测试模式下使用内置的本地广告数据
	public List<AdvertiseInfoV2> getMainPageAdvertise() {
		// When the flag is set, the model is not called at all and the result is built only from
		// the inline JSON below.
		if (useJsonAd) {
			// The serializer is given the element class so that the data array is read as
			// AdvertiseInfoV2 entries.
			JsonSerializer jsonSerializer = new JsonSerializer(AdvertiseInfoV2.class);
			String jsonString = "{\"state\":\"000000\",\"msg\":\"\",\"data\":" +
					"[{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jinlongyu_864_440.png\"," +
					"\"param\":{\"source\":\"jinlongyu_3322\"},\"adName\":\"金龙鱼\"," +
					"\"placeKey\":\"EC01F002\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e6\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/jiaduobao_864_440.jpg\"," +
					"\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"加多宝\"," +
					"\"placeKey\":\"EC01F004\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e8\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/luolai_864_440.jpg\"," +
					"\"param\":{\"source\":\"luolaijiafang_6321\"},\"adName\":\"罗莱家纺\"," +
					"\"placeKey\":\"EC01F005\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e9\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/gujing_864_440.png\"," +
					"\"param\":{\"source\":\"gujinggongjiu_7325\"},\"adName\":\"古井\"," +
					"\"placeKey\":\"EC01F007\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd5915\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_864_440.png\"," +
					"\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛\"," +
					"\"placeKey\":\"EC01F008\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd5925\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/mengniu_telunsu_864_440.png\"," +
					"\"param\":{\"source\":\"mengniu_5392\"},\"adName\":\"蒙牛特仑苏\"," +
					"\"placeKey\":\"EC01F009\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd5935\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/kunlunshan_864_440.jpg\"," +
					"\"param\":{\"source\":\"jiaduobao_6907\"},\"adName\":\"昆仑山\"," +
					"\"placeKey\":\"EC01F010\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd5945\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/xuehua_864_440.png\"," +
					"\"param\":{\"source\":\"xuehua_5098\"},\"adName\":\"雪花\"," +
					"\"placeKey\":\"EC01F001\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e5\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/shinho_864X440.png\"," +
					"\"param\":{\"source\":\"xinhe_9977\"},\"adName\":\"\"," +
					"\"placeKey\":\"EC01F003\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e7\"}," +
					"{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/miaoshang_864_440.png\"," +
					"\"param\":{\"source\":\"miaoshangcanzhuo_4712\"},\"adName\":\"喵上\"," +
					"\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e0\"},"
					+ "{\"type\":1,\"action\":9,\"url\":\"assets://ad_pic/zhongliang.jpg\"," +
					"\"param\":{\"source\":\"fulinmen_9364\"},\"adName\":\"福临门\"," +
					"\"placeKey\":\"EC01F006\",\"placeGroupCode\":\"EC01F00_\"," +
					"\"id\":\"56d8fa0bc177cd4b81dd59e0\"}" +
					"]}";
			// The cast is unchecked. Only getData is used from the parsed wrapper, so the state
			// and msg fields in the JSON are not examined.
			ResponseData<AdvertiseInfoV2> deserialize = (ResponseData<AdvertiseInfoV2>) jsonSerializer.deserialize(jsonString);
			return deserialize.getData();
		}
		// Without the flag, three place keys are fetched in one model call, giving one combined
		// list. getLauncherBannerAdvertise, getLauncherFullScreenAdvertise and getByMailAdvertise
		// each ask for one of these keys alone.
		return getAdverseData("HO01F00_", "HO01F05_", "HO01F06_");
	}

	// 优优首页大图广告
	public List<AdvertiseInfoV2> getLauncherBannerAdvertise() {
		return getAdverseData("HO01F00_");
	}

	// 优优首页开屏广告
	public List<AdvertiseInfoV2> getLauncherFullScreenAdvertise() {
		return getAdverseData("HO01F05_");
	}
	
	//优优首页同城广告图
	public List<AdvertiseInfoV2> getByMailAdvertise(){
		return getAdverseData("HO01F06_");
	}

	// 微视界（留存开机广告）视频轮播图
	public List<AdvertiseInfoV2> getVideoAdvertise() {
		return getAdverseData("HO01F02_");
	}

	// 微菜谱-主页广告
	public List<AdvertiseInfoV2> getRecipeMainAdvertise() {
		return getAdverseData("ME01F00_");
	}

	// 微视频-主页广告
	public List<AdvertiseInfoV2> getVideoMainAdvertise() {
		return getAdverseData("VI01F00_");
	}

	// 微电台-主页广告
	public List<AdvertiseInfoV2> getRadioMainAdvertise() {
		// Sends the same place key as getVideoMainAdvertise, so both methods issue an identical
		// request to the model.
		return getAdverseData("VI01F00_");
	}

	// 微电台品牌置顶视频广告
	public List<AdvertiseInfoV2> getMediaAdvertise() {
		return getAdverseData("RE01F00_");
	}

	// 微门户华为媒体广告第一个图片
	public List<AdvertiseInfoV2> getMediaAdvertiseOne() {
		return getAdverseData("RE01F01_");
	}

	// 微门户华为媒体广告第二个图片
	public List<AdvertiseInfoV2> getMediaAdvertiseTwo() {
		return getAdverseData("RE01F02_");
	}

	// 微门户华为媒体广告第三个图片
	public List<AdvertiseInfoV2> getMediaAdvertiseThree() {
		return getAdverseData("RE01F03_");
	}

	// 微门户华为媒体广告小图片第一个
	public List<AdvertiseInfoV2> getMediaAdvertiseSmallOne() {
		return getAdverseData("RE01F04_");
	}

	// 微门户华为媒体广告小图片第二个
	public List<AdvertiseInfoV2> getMediaAdvertiseSmallTwo() {
		return getAdverseData("RE01F05_");
	}

	// 微门户华为媒体广告小图片第三个
	public List<AdvertiseInfoV2> getMediaAdvertiseSmallThree() {
		return getAdverseData("RE01F06_");
	}

	// 微门户华为媒体广告小图片第四个
	public List<AdvertiseInfoV2> getMediaAdvertiseSmallFour() {
		return getAdverseData("RE01F07_");
	}

	// 微视频视频广告第一个
	public List<AdvertiseInfoV2> getVideoAdvertiseOne() {
		return getAdverseData("VI01F01_");
	}
	// 微视频视频广告第二个
	public List<AdvertiseInfoV2> getVideoAdvertiseTwo() {
		return getAdverseData("VI01F02_");
	}

	// 首页-微推荐信息流广告
	public List<AdvertiseInfoV2> getHomeFoodMsgAdvertise() {
		return getAdverseData("HOSCMSG001_");
	}

	// 首页-微菜谱信息流广告
	public List<AdvertiseInfoV2> getHomeRecipeMsgAdvertise() {
		return getAdverseData("HOMSMSG001_");
	}

	// 首页-微超市信息流广告
	public List<AdvertiseInfoV2> getHomeShopMsgAdvertise() {
		return getAdverseData("HOECMSG001_");
	}

	// 首页-微电台
	public List<AdvertiseInfoV2> getHomeRadioMsgAdvertise() {
		return getAdverseData("HOYYMSG001_");

	}

	// 首页 优质品牌底部广告
	public List<AdvertiseInfoV2> getAdBottomBrands() {
		// Prefixed keys such as this one are passed whole. Unlike the type argument of
		// getAdverseDataV2, nothing here trims or rewrites them.
		return getAdverseData("APP_01_EC01F030_");
	}

	// 首页 轮播中背景广告
	public List<AdvertiseInfoV2> getAdTopLoopBackground() {
		return getAdverseData("APP_01_HO01F00_");
	}

	// 首页 中部第一个广告
	public List<AdvertiseInfoV2> getAdCenterFirst() {
		return getAdverseData("APP_01_EC01F031_");
	}

	// 首页 中部第二个广告
	public List<AdvertiseInfoV2> getAdCenterSecond() {
		return getAdverseData("APP_01_EC01F032_");
	}

	// 首页 中部第三个广告
	public List<AdvertiseInfoV2> getAdCenterThead() {
		return getAdverseData("APP_01_EC01F033_");
	}

	// 首页 中部横幅广告
	public List<AdvertiseInfoV2> getMainPagerAdverse2() {
		return getAdverseData("HO01F07_");
	}

	// 菜谱首页第一个广告
	public List<AdvertiseInfoV2> getAdRecipeFirst() {
		return getAdverseData("ME01F01_");
	}

	// 菜谱首页第二个广告
	public List<AdvertiseInfoV2> getAdRecipeSecond() {
		return getAdverseData("ME01F02_");
	}

	// 菜谱首页第三个广告
	public List<AdvertiseInfoV2> getAdRecipeThird() {
		return getAdverseData("ME01F03_");
	}

	// 首页 中部 推荐商品广告
	public List<AdvertiseInfoV2> getMainPagerRecipe() {
		return getAdverseData("HO01F01_");
	}

	// 联盟首页-菜谱
	public List<AdvertiseInfoV2> getUnionMainPagerRecipe() {
		return getAdverseData("HO01F04_");
	}

	// 联盟首页-媒体
	public List<AdvertiseInfoV2> getUnionMainPagerMedia() {
		// Uses the same place key as getVideoAdvertise, so both methods ask the model for the same
		// data.
		return getAdverseData("HO01F02_");
	}


	@Override
	public UMFilterContent getContentFilter() {
		// No content filter is supplied, so anything asking this presenter for one receives null.
		return null;
	}

}
