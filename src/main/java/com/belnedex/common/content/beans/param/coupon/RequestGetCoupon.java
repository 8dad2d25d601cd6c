/*
 * Describes one coupon claim as a batch id plus the number of coupons to receive.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestGetCoupon extends UMBaseParam {
    private String batchId;
    /**
     * Primitive int, so an unset count is zero, not null.
     */
    private int receiveCount;
    public String getBatchId() {
        return batchId;
    }
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
    public int getReceiveCount() {
        return receiveCount;
    }
    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }
}
