/*
 * Holds a list of CouponCanGet entries under a key that is a random UUID string, generated once
 * when the object is built.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class CouponCanGetList extends UMBaseContentData {
    /**
     * Each instance gets its own UUID, so two lists with the same entries still differ by id;
     * getPrimeKey returns this field's name, not its value.
     */
    private String                  id             = UUID.randomUUID()
                                                           .toString();
    // /商户领券信息列表
    private List<CouponCanGet>      receiveCouponList;

    public List<CouponCanGet> getReceiveCouponList() {
        return receiveCouponList;
    }

    public void setReceiveCouponList(List<CouponCanGet> receiveCouponList) {
        this.receiveCouponList = receiveCouponList;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
