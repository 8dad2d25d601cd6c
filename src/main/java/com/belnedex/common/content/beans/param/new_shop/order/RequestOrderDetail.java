/*
 * Identifies one order to fetch by its code, together with the client that asks for it.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 订单详情请求参数
 */
public class RequestOrderDetail extends UMBaseParam{

    /**
     * An unset value stays 0, which is read as the APP client.
     */
    private int accessSource; //访问端口 0-APP，1-晨光，2-壹果
    private String belnedexOrderCode; //订单编号

    public int getAccessSource() {
        return accessSource;
    }

    public void setAccessSource(int accessSource) {
        this.accessSource = accessSource;
    }

    public String getBelnedexOrderCode() {
        return belnedexOrderCode;
    }

    public void setBelnedexOrderCode(String belnedexOrderCode) {
        this.belnedexOrderCode = belnedexOrderCode;
    }
}
