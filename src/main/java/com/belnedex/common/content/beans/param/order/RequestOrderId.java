/*
 * Request holder that adds a single order code string to the UMBaseParam fields. The code stays
 * null until setBelnedexOrderCode is called.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestOrderId extends UMBaseParam {
    private String belnedexOrderCode;

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }
}
