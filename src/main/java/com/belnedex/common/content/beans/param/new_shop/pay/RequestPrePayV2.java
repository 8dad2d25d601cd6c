/*
 * Mutable request holder for a pre-pay call. Beside the UMBaseParam fields it carries an order id,
 * channel and sub-channel numbers, a list of pay type codes, a points figure, an open id and a
 * step number. Nothing here validates or links these fields, and each setter stores its argument
 * as given.
 */
package com.belnedex.common.content.beans.param.new_shop.pay;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 支付预下单请求实体类
 */

public class RequestPrePayV2 extends UMBaseParam {
    private int paySubChannel;
    private String orderId;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getPayType. It stays null until set.
     */
    private List<Integer> payType;
    /**
     * The int fields here default to 0 when never set, so 0 can't be told apart from an omitted
     * value.
     */
    private int usePoints;
	private String weixinOpenId;

	public int getPaySubChannel() {
		return paySubChannel;
	}

	public void setPaySubChannel(int paySubChannel) {
		this.paySubChannel = paySubChannel;
	}

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<Integer> getPayType() {
        return payType;
    }

    public void setPayType(List<Integer> payType) {
        this.payType = payType;
    }

    public int getUsePoints() {
        return usePoints;
    }

    public void setUsePoints(int usePoints) {
        this.usePoints = usePoints;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    private int step;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    private int payChannel;

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }
}
