/*
 * Wraps a list of CouponInfo entries under a random UUID key made per instance.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 * 可以使用的优惠券封装
 */
public class CouponUseListData extends UMBaseContentData {

    private String         id             = UUID.randomUUID().toString();

    /**
     * Null until set; the setter stores the given list reference, so later changes to that list
     * show here.
     */
    private List<CouponInfo> useCouponList;

    public List<CouponInfo> getUseCouponList() {
        return useCouponList;
    }

    public void setUseCouponList(List<CouponInfo> useCouponList) {
        this.useCouponList = useCouponList;
    }

    
    @Override
    public String getPrimeKey() {
        return "id";
    }
}
