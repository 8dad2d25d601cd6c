/*
 * Names the single order to cancel by its order code. The field starts null and nothing here
 * validates it.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取消订单参数
 */
public class RequestOrderCancel extends UMBaseParam{

    private String belnedexOrderCode; //订单号

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }
}
