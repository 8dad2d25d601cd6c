/*
 * Gathers the inputs for an order-level coupon request: an order source, a receiver, the chosen
 * coupon and shopping card id lists, the product entries and two on/off flags. Each field has a
 * plain getter and setter, and the setters store the caller's references. Object fields stay null
 * until set.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.order.RequestReceiver;

import java.util.List;

public class RequestFetchUseCouponList extends UMBaseParam {
    private String orderSource;

    /**
     * Uses the receiver type from the order parameter package.
     */
    private RequestReceiver receiver;

    private List<String> couponIdList;// 优惠券id 列表

    private List<String> shoppingCardIdList; // 购物卡id列表

    /**
     * Like useShoppingCard, a primitive boolean, so both flags are false unless their setters are
     * called.
     */
    private boolean useYouKaPoints;

    /**
     * Reuses the goods product info type for each item rather than a cart entry type.
     */
    private List<ProductInfoV2> tradeItemList;

    private boolean useShoppingCard;

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public RequestReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(RequestReceiver receiver) {
        this.receiver = receiver;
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

    public boolean isUseYouKaPoints() {
        return useYouKaPoints;
    }

    public void setUseYouKaPoints(boolean useYouKaPoints) {
        this.useYouKaPoints = useYouKaPoints;
    }

    public List<ProductInfoV2> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<ProductInfoV2> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }

    public boolean isUseShoppingCard() {
        return useShoppingCard;
    }

    public void setUseShoppingCard(boolean useShoppingCard) {
        this.useShoppingCard = useShoppingCard;
    }

}
