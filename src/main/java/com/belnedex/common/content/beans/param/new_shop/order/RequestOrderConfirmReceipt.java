/*
 * Names the order whose goods the buyer confirms as received, by its order code. The field is a
 * bare string with no validation.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 订单确认收货参数
 */
public class RequestOrderConfirmReceipt extends UMBaseParam{

    private String belnedexOrderCode; //订单号

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }
}
