/*
 * Holds a shipment-tracking query where source picks which of the two order-code fields is
 * meaningful, and the other may stay null. All three are plain strings with no checks, so a source
 * other than "0" or "1" passes through untouched.
 */
package com.belnedex.common.content.beans.param.new_shop.logistics;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 查询物流请求参数
 */

public class RequestLogistics extends UMBaseParam{

    /**
     * Left null when source is "1". No setter enforces this pairing between source and the code
     * fields.
     */
    private String belnedexOrderCode; //非壹果订单时才需要传，值为unilifeOrderCode
    /**
     * Decides which code field is read: "1" needs orderCode, "0" needs belnedexOrderCode.
     */
    private String source;  //这里是一个枚举值，值为0和1，1的时候为壹果订单，需要带上orderCode订单号
    private String orderCode; //壹果的订单编号，只有在source为1时才需要传值

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
