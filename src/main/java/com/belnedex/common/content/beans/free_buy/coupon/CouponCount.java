/*
 * Carries one count of new coupons under a random per-instance UUID key.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class CouponCount extends UMBaseContentData {

    private String id = UUID
            .randomUUID().toString();

    /**
     * A primitive int, so it reads 0 until set; the setter accepts any int, negatives included.
     */
    private int newCouponCount;

    public int getNewCouponCount() {
        return newCouponCount;
    }

    public void setNewCouponCount(int newCouponCount) {
        this.newCouponCount = newCouponCount;
    }



    @Override
    public String getPrimeKey() {
        return "id";
    }

}
