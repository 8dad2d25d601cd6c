/*
 * Carries a source string and two numeric filters, combine and status, for a coupon list request.
 */
package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFetchCouponList extends UMBaseParam {
    private String source;
    /**
     * Boxed Integer, not int, so combine and status stay null until set instead of defaulting to
     * zero.
     */
    private Integer combine;
    private Integer status;
    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public Integer getCombine() {
        return combine;
    }
    public void setCombine(Integer combine) {
        this.combine = combine;
    }
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
}
