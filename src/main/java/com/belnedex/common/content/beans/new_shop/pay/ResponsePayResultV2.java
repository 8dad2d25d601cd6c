/*
 * Reports the outcome of a payment as two int codes and a reason string, keyed by a field named
 * id.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 支付状态返回实体类
 *         <p/>
 */
public class ResponsePayResultV2 extends UMBaseContentData {

    private int payResult;
    private int payState;
    private String reason;
    /**
     * Random UUID set at construction, so each response gets a distinct key value.
     */
    private String id = UUID.randomUUID().toString();

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name "id", not its value.
        return "id";
    }
}
