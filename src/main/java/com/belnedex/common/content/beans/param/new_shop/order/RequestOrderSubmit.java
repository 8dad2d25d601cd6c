/*
 * Carries a full order placement: the activity, settlement and promotion context, the coupons,
 * shopping cards and points to apply, the receiver, the invoice text and the TradeV2 groups to
 * buy. It is a flat set of mutable properties with no logic or checks. Every documented default,
 * code range and length limit must therefore be enforced by the code that reads it. Compared with
 * the check request in the same package, it adds a settlement type, a delivery date and two
 * invoice strings, and takes TradeV2 trades instead of RequestOrderProductItem entries.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.new_shop.order.TradeV2;
import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;
import java.util.Map;

/**
 * 订单提交请求参数
 */
public class RequestOrderSubmit extends UMBaseParam{


    private String activityCode; //活动ID,无活动时传"null"

    private String orderTrackCode;

    private boolean useYouKaPoints; //是否使用优卡积分

    /**
     * Kept as a plain string, so no date format is enforced here.
     */
    private String yiguoDeliveryDate; //壹果送货日期

    private String subActivityId; //第三方活动ID

    private Map<String,String> promotionParam;//副活动参数

    /**
     * An int left unset is already 0, the stated default for orders without an activity.
     */
    private int settlementType; //结算类型，无活动时默认为0

    /**
     * The field starts null rather than empty. A sender that never calls the setter therefore
     * sends null, not an empty list, and the same holds for the shopping-card list below.
     */
    private List<String> couponIdList; //优惠券id列表，无则空传

    private List<String> shoppingCardIdList; //购物券id列表，无则空传

    private int belnedexUserKidId; //常用联系人模块，默认填写0为不勾选

    /**
     * Defaults to 0 when unset, which is not among the codes 1 to 7 listed.
     */
    private int yiguoOrderType; //壹果订单类型：1-普通订单（同步壹果系统） 2-限时抢购 不需同步壹果 3-需求品订单 4-服务卡
                                                        // 5-壹果机型支持认养 6-壹果墨水换购 7-壹果墨盒换购

    private String yiguoKidId; //壹果专用用户ID

    /**
     * Unset means 0, the App source, matching the default of the check request.
     */
    private int orderSource; //订单来源：0-App订单，1-晨光订单，2-壹果平台订单

    private RequestOrderReceiver receiver; //收件人信息

    /**
     * The 100-character limit is not checked by the setter, so a longer string is stored as is.
     */
    private String invoiceName; //发票-付款内容，如商品名称、商品明细等，字符最大长度：100个字符

    /**
     * Has the same unchecked 100-character limit as invoiceName.
     */
    private String invoiceContent; //发票-商品内容，如电视机、电脑等，字符串最大长度：100个字符

    /**
     * Holds TradeV2 objects from the beans package rather than request-param types, unlike the
     * item list of the check request.
     */
    private List<TradeV2> tradeList; //订单商品列表


    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public boolean isUseYouKaPoints() {
        return useYouKaPoints;
    }

    public void setUseYouKaPoints(boolean useYouKaPoints) {
        this.useYouKaPoints = useYouKaPoints;
    }

    public String getYiguoDeliveryDate() {
        return yiguoDeliveryDate;
    }

    public void setYiguoDeliveryDate(String yiguoDeliveryDate) {
        this.yiguoDeliveryDate = yiguoDeliveryDate;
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

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public List<String> getCouponIdList() {
        return couponIdList;
    }

    public void setCouponIdList(List<String> couponIdList) {
        this.couponIdList = couponIdList;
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

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public List<TradeV2> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<TradeV2> tradeList) {
        this.tradeList = tradeList;
    }
}
