/*
 * Adds a payId string and an int step to the UMBaseParam fields, each stored and returned
 * unchanged by a plain getter and setter.
 */
package com.belnedex.common.content.beans.param.free_buy.pay;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-支付结果
 * @ClassName: PayResult 
 *
 */
public class PayResult extends UMBaseParam {
	private String payId;

	private int step;

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
	
}
