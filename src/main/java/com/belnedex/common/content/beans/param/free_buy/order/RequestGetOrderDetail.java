/*
 * Carries one belnedexOrderCode string beyond the UMBaseParam fields, stored and returned
 * unchanged by its accessors and null until set.
 */
package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 订单详情
 * 
 * @ClassName: RequestGetOrderDetail
 *
 */
public class RequestGetOrderDetail extends UMBaseParam {

	private String belnedexOrderCode;

	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}

	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}
	
}
