package com.belnedex.model.message.beans.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 消息的附加信息: 链接、图片、优惠券面额和各个动作的参数
 *
 */
public class AdditinalInfo implements Serializable {
    private String url;
    private String imgUrl;
    /**
     * 优惠券金额
     */
    private BigDecimal couponPrice;
    /**
     * 优惠券使用门槛
     */
    private BigDecimal limitPrice;
    /**
     * 1 多店铺券, 2 单店铺券
     */
    private int useType;
    /**
     * 活动过期时间(毫秒), 0 表示不过期
     */
    private long activityOverdueTime;
    private String infoId;
    private String catalogId;
    private String productId;
    private String title;
    private String videoSource; //1 不处理 2 爱奇艺 3 优酷
    private String albumid;
    private String tvid;
    private List<String> picList;
    private Map<String, Object> infoMap;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public long getActivityOverdueTime() {
        return activityOverdueTime;
    }

    public void setActivityOverdueTime(long activityOverdueTime) {
        this.activityOverdueTime = activityOverdueTime;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getAlbumid() {
        return albumid;
    }

    public void setAlbumid(String albumid) {
        this.albumid = albumid;
    }

    public String getTvid() {
        return tvid;
    }

    public void setTvid(String tvid) {
        this.tvid = tvid;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public Map<String, Object> getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(Map<String, Object> infoMap) {
        this.infoMap = infoMap;
    }
}
