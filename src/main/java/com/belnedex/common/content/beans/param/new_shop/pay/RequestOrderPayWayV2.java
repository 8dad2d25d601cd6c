/*
 * Request holder that adds a pay sub-channel number and an order id to the UMBaseParam fields.
 */
package com.belnedex.common.content.beans.param.new_shop.pay;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取订单的支付方式实体类
 */

public class RequestOrderPayWayV2 extends UMBaseParam {
	/**
	 * This is an int, so it reads 0 when never set rather than null.
	 */
	private int paySubChannel;

	private String orderId;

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
}
