/*
 * Carries a single private integer pack id, which defaults to zero when the setter is never
 * called.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFetchCouponPackageCheck extends UMBaseParam {
    
    private int packId;

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

}
