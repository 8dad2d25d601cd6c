/*
 * Wraps a list of CouponCanUse entries under a random UUID key made per instance.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 * 可以使用的优惠券封装
 */
public class CouponCanUseData extends UMBaseContentData {

    private String         uId            = UUID.randomUUID().toString();

    // 商户列表
    private List<CouponCanUse> shopList;

    public List<CouponCanUse> getShopList() {
        return shopList;
    }

    public void setShopList(List<CouponCanUse> shopList) {
        this.shopList = shopList;
    }

    /**
     * Returns the UUID value itself, while getPrimeKey below returns only the field name "uId";
     * the two are different strings.
     */
    public String getKey() {
        return uId;
    }

    @Override
    public String getPrimeKey() {
        return "uId";
    }
}
