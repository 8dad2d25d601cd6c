/*
 * Batches several single coupon claims, each a batch id with a receive count, into one list
 * parameter.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestGetCouponList extends UMBaseParam {
    private List<RequestGetCoupon> receiveCouponList;
    public List<RequestGetCoupon> getReceiveCouponList() {
        return receiveCouponList;
    }
    public void setReceiveCouponList(List<RequestGetCoupon> receiveCouponList) {
        this.receiveCouponList = receiveCouponList;
    }
}
