package com.belnedex.common.content.beans.param.new_shop.pay;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 确认付款
 */
public class RequestSubmitPayV2 extends UMBaseParam {

	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
