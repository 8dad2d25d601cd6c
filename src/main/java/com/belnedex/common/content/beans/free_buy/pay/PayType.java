/*
 * Groups the payment options on offer into five lists of PayTypeDetail, one for each channel
 * field: quickPay, alipay, weixin, onlineBanking and pointsPay. Each list is null until its setter
 * is called. Each getter returns the same list object that was set, so changes made through either
 * reference are shared.
 */
package com.belnedex.common.content.beans.free_buy.pay;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: PayType
 */
public class PayType implements Serializable {

	private List<PayTypeDetail> quickPay;
	
	private List<PayTypeDetail> alipay;
	
	private List<PayTypeDetail> weixin;
	
	private List<PayTypeDetail> onlineBanking;
	
	private List<PayTypeDetail> pointsPay;

	public List<PayTypeDetail> getQuickPay() {
		return quickPay;
	}

	public void setQuickPay(List<PayTypeDetail> quickPay) {
		this.quickPay = quickPay;
	}

	public List<PayTypeDetail> getAlipay() {
		return alipay;
	}

	public void setAlipay(List<PayTypeDetail> alipay) {
		this.alipay = alipay;
	}

	public List<PayTypeDetail> getWeixin() {
		return weixin;
	}

	public void setWeixin(List<PayTypeDetail> weixin) {
		this.weixin = weixin;
	}

	public List<PayTypeDetail> getOnlineBanking() {
		return onlineBanking;
	}

	public void setOnlineBanking(List<PayTypeDetail> onlineBanking) {
		this.onlineBanking = onlineBanking;
	}

	public List<PayTypeDetail> getPointsPay() {
		return pointsPay;
	}

	public void setPointsPay(List<PayTypeDetail> pointsPay) {
		this.pointsPay = pointsPay;
	}

	
	
	
}
