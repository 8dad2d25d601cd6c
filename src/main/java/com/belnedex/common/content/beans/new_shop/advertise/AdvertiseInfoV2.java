/*
 * Holds one advert record: the place group code and place key that AdvertiseInfoCache uses as its
 * two map keys, plus position and size, timing values, link URLs and flags for third-party advert
 * handling. Each instance gets a fresh random UUID as umId, and getPrimeKey names that field. So
 * two records with identical data still carry different umId values unless setUmId is called.
 */
package com.belnedex.common.content.beans.new_shop.advertise;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class AdvertiseInfoV2 extends UMBaseContentData {
    private String id;
    /**
     * type and action are boxed Integers and stay null when not set, so unboxing them to int would
     * throw.
     */
    private Integer type;

    private Integer action;
    private String url;

    private String placeKey;
    private String placeGroupCode;
    private String adName;
    /**
     * Both setRelease and setIsRelease write this one field.
     */
    private boolean isRelease;
    private int forbiddenClose;
    /**
     * Defaults to false, as do the three public third-party flags.
     */
    private boolean adsense = false;
    public boolean isLoadTPAd = false;  // 是否已加载第三方广告

    /**
     * Position and size are public doubles that default to 0 and can be written directly or
     * through the setters. Their units are not fixed here.
     */
    public double height;

    public double width;
    public double left;
    public double top;

    /**
     * Detail record for this advert, null until setParam is called.
     */
    private AdvertiseInfoDetailV2 param;

    public boolean isCallBackTPAd() {
        return isCallBackTPAd;
    }

    public void setCallBackTPAd(boolean callBackTPAd) {
        isCallBackTPAd = callBackTPAd;
    }

    /**
     * Public, so code can change it without going through setCallBackTPAd.
     */
    public boolean isCallBackTPAd = false;    // 是否已请求过第三方监测链接

    public boolean isTPAd() {
        return isTPAd;
    }

    public void setTPAd(boolean TPAd) {
        isTPAd = TPAd;
    }

    /**
     * Public field with isTPAd and setTPAd accessors.
     */
    public boolean isTPAd = false;

    public String getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public void setWinNoticeUrl(String winNoticeUrl) {
        this.winNoticeUrl = winNoticeUrl;
    }

    private String winNoticeUrl;

    private String thirdMonitorUrl;   // 第三方监测地址

    public String getThirdMonitorUrl() {
        return thirdMonitorUrl;
    }

    public void setThirdMonitorUrl(String thirdMonitorUrl) {
        this.thirdMonitorUrl = thirdMonitorUrl;
    }

    /**
     * The three time values are raw longs that default to 0. This class does no conversion or
     * comparison on them.
     */
    private long enableTime;

    private long disableTime;

    private long overdueTime;

    private int moduleType;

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

    public long getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Boxed, so it is null when not set, unlike the int fields, which default to 0.
     */
    private Integer isShow;

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * Assigned at construction, so every new object gets its own value. setUmId replaces it.
     */
    private String umId = UUID.randomUUID().toString();

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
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

    public void setRelease(boolean release) {
        isRelease = release;
    }

    public boolean isLoadTPAd() {
        return isLoadTPAd;
    }

    public void setLoadTPAd(boolean loadTPAd) {
        isLoadTPAd = loadTPAd;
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

    public AdvertiseInfoDetailV2 getParam() {
        return param;
    }

    public void setParam(AdvertiseInfoDetailV2 param) {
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

    public void setIsRelease(boolean isRelease) {
        this.isRelease = isRelease;
    }

    public int getForbiddenClose() {
        return forbiddenClose;
    }

    public void setForbiddenClose(int forbiddenClose) {
        this.forbiddenClose = forbiddenClose;
    }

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

    /**
     * Returns the field name umId, not its value.
     */
    @Override
    public String getPrimeKey() {
        return "umId";
    }
}
