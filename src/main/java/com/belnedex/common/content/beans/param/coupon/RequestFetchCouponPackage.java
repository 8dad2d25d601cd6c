/*
 * Carries a single integer pack id, which defaults to zero when the setter is never called.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFetchCouponPackage extends UMBaseParam {
    /**
     * Package-private, so same-package code can read it without the getter.
     */
    int packId;
    public int getPackId() {
        return packId;
    }
    public void setPackId(int packId) {
        this.packId = packId;
    }
}
