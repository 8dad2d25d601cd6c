/*
 * Asks for the recorded reason behind an order's return or refund, identified only by the order
 * code, which starts null and is not checked.
 */
package com.belnedex.common.content.beans.param.new_shop.order_state;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 查看退单原因参数
 */

public class RequestLookReason extends UMBaseParam {

    private String belnedexOrderCode; //订单号

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }
}
