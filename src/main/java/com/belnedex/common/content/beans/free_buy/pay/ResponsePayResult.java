/*
 * Carries three int values about a payment (payResult, step, payState), each 0 until assigned, and
 * reports payResult as its prime key.
 */
package com.belnedex.common.content.beans.free_buy.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * @ClassName: ResponsePayResult
 */
public class ResponsePayResult extends UMBaseContentData{

	private int payResult;
	
	@Override
	public String getPrimeKey() {
		return "payResult";
	}

	private int step;
	
	private int payState;
	
}
