/*
 * Collects what is needed to validate an order before it is placed: the activity and promotion
 * context, the coupons, shopping cards and points to apply, the receiver and the line items. Every
 * field is a mutable property with a getter and setter and no validation. Rules such as the "null"
 * activity string or the allowed type codes are therefore left to whatever reads the object. Its
 * fields largely match the submit request in the same package, without settlement, delivery date
 * and invoice data, and its items are RequestOrderProductItem rather than TradeV2.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;
import java.util.Map;

/**
 * 订单校验请求参数
 */
public class RequestOrderCheck extends UMBaseParam{

    /**
     * The literal string "null", not a Java null, marks the no-activity case. A field that is
     * never set holds a real null instead, so the two reach the reader as different values.
     */
    private String activityCode; //活动ID,无活动时传"null"
    private List<String> couponIdList; //优惠券ID
    private String orderTrackCode;//订单跟踪编号
    private List<String> shoppingCardIdList; //购物券ID
    /**
     * As an int this is already 0 when never set, which equals the unselected value.
     */
    private int belnedexUserKidId; //常用联系人模块，默认填写0为不勾选
    /**
     * Defaults to false, so points are not used unless the setter is called with true.
     */
    private boolean useYouKaPoints; //是否勾选使用优卡积分
    private String subActivityId; //第三方活动编号
    private Map<String,String> promotionParam; //副活动参数
    /**
     * Defaults to 0 when never set, a value not among the listed codes 1 to 4.
     */
    private int yiguoOrderType; //壹果订单类型：1-普通订单（同步到壹果系统） 2-限时购订单，无需积分等商城专有的功能，不需同步 3-需求品订单，需要积分等商城功能，不需同步 4-服务卡商品订单，需要积分等功能，不需同步
    private String yiguoKidId; //壹果专用用户ID
    /**
     * An unset value stays 0, which is the APP source.
     */
    private int orderSource; //订单来源：0:APP为默认值,1:晨光项目,2:壹果平台
    private RequestOrderReceiver receiver;//收件人信息
    private List<RequestOrderProductItem> tradeItemList; //商品组


    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public List<String> getCouponIdList() {
        return couponIdList;
    }

    public void setCouponIdList(List<String> couponIdList) {
        this.couponIdList = couponIdList;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public List<String> getShoppingCardIdList() {
        return shoppingCardIdList;
    }

    public void setShoppingCardIdList(List<String> shoppingCardIdList) {
        this.shoppingCardIdList = shoppingCardIdList;
    }

    public int getBelnedexUserKidId() {
        return belnedexUserKidId;
    }

    public void setBelnedexUserKidId(int belnedexUserKidId) {
        this.belnedexUserKidId = belnedexUserKidId;
    }

    public boolean isUseYouKaPoints() {
        return useYouKaPoints;
    }

    public void setUseYouKaPoints(boolean useYouKaPoints) {
        this.useYouKaPoints = useYouKaPoints;
    }

    public String getSubActivityId() {
        return subActivityId;
    }

    public void setSubActivityId(String subActivityId) {
        this.subActivityId = subActivityId;
    }

    public Map<String, String> getPromotionParam() {
        return promotionParam;
    }

    public void setPromotionParam(Map<String, String> promotionParam) {
        this.promotionParam = promotionParam;
    }

    public int getYiguoOrderType() {
        return yiguoOrderType;
    }

    public void setYiguoOrderType(int yiguoOrderType) {
        this.yiguoOrderType = yiguoOrderType;
    }

    public String getYiguoKidId() {
        return yiguoKidId;
    }

    public void setYiguoKidId(String yiguoKidId) {
        this.yiguoKidId = yiguoKidId;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public RequestOrderReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(RequestOrderReceiver receiver) {
        this.receiver = receiver;
    }

    public List<RequestOrderProductItem> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<RequestOrderProductItem> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
