/*
 * One banner entry as returned by the server or read from the bundled JSON assets in
 * UmBannerCache. It holds the click action and target, placement identifiers, layout box, validity
 * window and video, callback and campaign fields. Each new instance gets a random umId, and a
 * setter can replace it. UmBannerCache keys its maps by placeGroupCode and placeKey and reads
 * disableTime to expire entries.
 */
package com.belnedex.model.banner;

import com.belnedex.library.model.data.UmResponseBody;

import java.util.List;
import java.util.UUID;

/**
 * description: 广告
 */
public class ResponseBannerInfo extends UmResponseBody {
    /**
     * Boxed, like type and isShow, so an absent value is null rather than 0; unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer action; //点击事件：1H5页面，0内here app 当前页面，2用户区域，3商城，4内部app其他页面，5列表
    private ResponseBannerDetailInfo param; //跳转的参数
    private String url; //H5 地址
    private String id;
    private String placeKey;
    private String placeGroupCode;
    private Integer type; //展示类型图片、文字
    private Integer isShow; //是否展示此广告
    private String adName;
    /**
     * Plain int, so a missing value reads as 0.
     */
    private int forbiddenClose;
    /**
     * Public and also exposed through getters and setters, so either path reads the same value.
     */
    public double top;
    public double left;
    public double width;
    public double height;
    private boolean isRelease;
    /**
     * Both times start at 0. UmBannerCache treats disableTime 0 as never expiring and otherwise
     * compares it with System.currentTimeMillis().
     */
    private long enableTime;
    private long disableTime;
    private int moduleType; //模块类型 1营养试纸 2食谱 3广告 4会员卡
    private String umId;

    private boolean adsense = false;// 联系销售区分不是真实广告
    private String adSupply;// 广告供应商
    private int baiduAction; //百度推广行为 0原生界面 1直接下载 2视频 3百科 4智能视频
    private String baiduWebUrl;//百度H5链接 baiduAction==0用
    private boolean isPlanC;//是否百度推广  百度推广快速入口
    private String baiduUrl; //百度推广链接 baiduAction==1用
    private int baiduVideoPlayTime;    //百度视频播放时长
    private long baiduReqTime;//百度视频二次请求时间
    private String baiduVideoUrl;//百度视频链接 baiduAction==2用
    private String videoUrl;//信息流视频链接 baiduAction==2用
    private String videoCoverUrl;//信息流视频封面 baiduAction==2用
    private String planName;//百度广告计划名
    /**
     * Stored and returned by reference, not copied.
     */
    private List<String> baiduCallbackUrl;//百度回调链接
    public ResponseBannerInfo() {
        isPlanC = false;
        enableTime = 0;
        disableTime = 0;
        // Each constructed object gets a fresh UUID, so two parses of the same JSON yield
        // different umIds unless the data supplies one through setUmId.
        umId = UUID.randomUUID().toString();
    }

    public String getAdSupply() {
        return adSupply;
    }

    public void setAdSupply(String adSupply) {
        this.adSupply = adSupply;
    }

    public int getBaiduAction() {
        return baiduAction;
    }

    public void setBaiduAction(int baiduAction) {
        this.baiduAction = baiduAction;
    }

    public String getBaiduWebUrl() {
        return baiduWebUrl;
    }

    public void setBaiduWebUrl(String baiduWebUrl) {
        this.baiduWebUrl = baiduWebUrl;
    }

    public boolean isPlanC() {
        return isPlanC;
    }

    public void setPlanC(boolean planC) {
        isPlanC = planC;
    }

    public int getBaiduVideoPlayTime() {
        return baiduVideoPlayTime;
    }

    public void setBaiduVideoPlayTime(int baiduVideoPlayTime) {
        this.baiduVideoPlayTime = baiduVideoPlayTime;
    }

    public long getBaiduReqTime() {
        return baiduReqTime;
    }

    public void setBaiduReqTime(long baiduReqTime) {
        this.baiduReqTime = baiduReqTime;
    }

    public String getBaiduVideoUrl() {
        return baiduVideoUrl;
    }

    public void setBaiduVideoUrl(String baiduVideoUrl) {
        this.baiduVideoUrl = baiduVideoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getBaiduUrl() {
        return baiduUrl;
    }

    public void setBaiduUrl(String baiduUrl) {
        this.baiduUrl = baiduUrl;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public List<String> getBaiduCallbackUrl() {
        return baiduCallbackUrl;
    }

    public void setBaiduCallbackUrl(List<String> baiduCallbackUrl) {
        this.baiduCallbackUrl = baiduCallbackUrl;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Returns the literal field name "umId", not the id value; the value comes from getUmId().
     */
    public String getPrimeKey() {
        return "umId";
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public String getUmId() {
        return umId;
    }

    /**
     * Overwrites the UUID generated in the constructor.
     */
    public void setUmId(String id) {
        this.umId = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Writes the same field as setIsRelease(); both setters have the same effect.
     */
    public void setRelease(boolean release) {
        isRelease = release;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ResponseBannerDetailInfo getParam() {
        return param;
    }

    public void setParam(ResponseBannerDetailInfo param) {
        this.param = param;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }

    public String getPlaceGroupCode() {
        return placeGroupCode;
    }

    public void setPlaceGroupCode(String placeGroupCode) {
        this.placeGroupCode = placeGroupCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void setIsRelease(boolean release) {
        isRelease = release;
    }

    public int getForbiddenClose() {
        return forbiddenClose;
    }

    public void setForbiddenClose(int forbiddenClose) {
        this.forbiddenClose = forbiddenClose;
    }

    /**
     * Same value as the public field top; the other three box getters behave alike.
     */
    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public boolean isAdsense() {
        return adsense;
    }

    public void setAdsense(boolean adsense) {
        this.adsense = adsense;
    }

}
