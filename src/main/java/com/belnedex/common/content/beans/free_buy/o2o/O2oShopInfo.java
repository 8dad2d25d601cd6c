/*
 * Carries one retail store's data: its id, open state, location, opening-time window, fee amounts,
 * contact phone, a main picture string, its goods grouped by catalog and a delivery-area polygon.
 * Every accessor stores or returns its field as given, with no checks or defaults, so null lists
 * and amounts stay null. The record's key is the source field, whose name getPrimeKey returns.
 */
package com.belnedex.common.content.beans.free_buy.o2o;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description : 零售店信息
 */
public class O2oShopInfo extends UMBaseContentData {
    /**
     * 门店 id
     */
    private String source;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 营业状态 0:营业中,1:休息中
     */
    private int state;
    /**
     * 门店经度
     */
    private String longitude;
    /**
     * 门店纬度
     */
    private String latitude;
    /**
     * 营业开始时间：时间戳
     */
    private long enableTime;
    /**
     * 营业结束时间：时间戳
     */
    private long disableTime;
    /**
     * 包邮区域起步价
     */
    private BigDecimal startingFee;
    /**
     * 运费
     */
    private BigDecimal freightAmount;
    /**
     * 联系电话
     */
    private String contactPhone;

    private String mainPic;
    /**
     * o2o 产品数据
     */
    private List<O2oProducts> productList;
    /**
     * o2o 经纬度 多边形，下标一一对应
     */
    private List<Double> polygonLo;
    /**
     * Must hold the same number of entries as polygonLo, since vertex i is the pair (polygonLo[i],
     * polygonLa[i]). A missing or extra entry in either list breaks the pairing from that index
     * on.
     */
    private List<Double> polygonLa;

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public List<Double> getPolygonLo() {
        return polygonLo;
    }

    public void setPolygonLo(List<Double> polygonLo) {
        this.polygonLo = polygonLo;
    }

    public List<Double> getPolygonLa() {
        return polygonLa;
    }

    public void setPolygonLa(List<Double> polygonLa) {
        this.polygonLa = polygonLa;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The store's own coordinates are strings, while the polygon vertices are Double, so callers
     * must parse these before any numeric use.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * enableTime and disableTime are raw long timestamps, and nothing here checks that the start
     * comes before the end.
     */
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

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getStartingFee() {
        return startingFee;
    }

    public void setStartingFee(BigDecimal startingFee) {
        this.startingFee = startingFee;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<O2oProducts> getProductList() {
        return productList;
    }

    public void setProductList(List<O2oProducts> productList) {
        this.productList = productList;
    }

    /**
     * Returns the literal name of the key field, not the store id value, so the string must match
     * the field name source exactly.
     */
    @Override
    public String getPrimeKey() {
        return "source";
    }

}
