/*
 * Requests a return of goods for one order, carrying the order code and the buyer's stated reason.
 * It has the same two fields as the refund request beside it, so only the class tells the two
 * apart.
 */
package com.belnedex.common.content.beans.param.new_shop.order_state;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 申请退货参数
 */

public class RequestAppleyGoods extends UMBaseParam{

    private String belnedexOrderCode; //订单号
    private String reason;  //退单原因

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
