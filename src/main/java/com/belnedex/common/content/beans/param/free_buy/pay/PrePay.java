/*
 * Holds, beyond the UMBaseParam fields, a payId, a payType integer list, a usePoints flag, a
 * BigDecimal paymentAmount, an instalmentType, a weixinOpenId and a step, each behind a plain
 * getter and setter with no checks.
 */
package com.belnedex.common.content.beans.param.free_buy.pay;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;
import java.util.List;

/**
 * 友盟协议-进入支付
 * @ClassName: PrePay 
 *
 */
public class PrePay extends UMBaseParam {
	private String payId;

	/**
	 * A list, so several payType values can be passed at once; the setter keeps the caller's list
	 * itself.
	 */
	private List<Integer> payType;

	private boolean usePoints;
	
	/**
	 * BigDecimal keeps the amount exact, and it is null until set, unlike the int and boolean
	 * fields that read 0 and false.
	 */
	private BigDecimal paymentAmount;
	
	private int instalmentType;
	
	private String weixinOpenId;
	
	private int step;

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public List<Integer> getPayType() {
		return payType;
	}

	public void setPayType(List<Integer> payType) {
		this.payType = payType;
	}

	public boolean isUsePoints() {
		return usePoints;
	}

	public void setUsePoints(boolean usePoints) {
		this.usePoints = usePoints;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getWeixinOpenId() {
		return weixinOpenId;
	}

	public void setWeixinOpenId(String weixinOpenId) {
		this.weixinOpenId = weixinOpenId;
	}

	public int getInstalmentType() {
		return instalmentType;
	}

	public void setInstalmentType(int instalmentType) {
		this.instalmentType = instalmentType;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

}
