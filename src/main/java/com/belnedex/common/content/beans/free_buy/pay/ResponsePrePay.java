/*
 * Carries payment values through plain accessors: a pay id, a points flag, an int pay type code,
 * QR code content, an amount, instalment details and five weixin fields. No accessor checks,
 * converts or derives anything, so each value comes back exactly as it was set.
 */
package com.belnedex.common.content.beans.free_buy.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;

/**
 * @ClassName: ResponsePrePay
 */
public class ResponsePrePay extends UMBaseContentData{

	private String payId;
	
	/**
	 * Defaults to false, so points stay off unless setUsePoints(true) is called.
	 */
	private boolean usePoints;
	
	/**
	 * A bare int code here, unlike the PayType object that ResponsePayWay holds; it is 0 until
	 * set.
	 */
	private int payType;
	
	private String qrCodeContent;
	
	/**
	 * Kept as a String while instalmentSingleAmount is a BigDecimal, so any caller doing
	 * arithmetic has to parse it first.
	 */
	private String paymentAmount;
	
	private BigDecimal instalmentSingleAmount;
	
	private int instalmentNum;
	
	private String orderInstalmentId;
	
	
	//weixinpay
	private String weixinAppId;
	
	/**
	 * Stored as a String, not a numeric time, so no parsing or range check happens here.
	 */
	private String weixinTimeStamp;
	
	private String weixinNonceStr;
	
	private String weixinPackage;
	
	private String weixinPaySign;
	
	/**
	 * Returns the literal field name "weixinAppId", not the field's value; on objects that never
	 * had setWeixinAppId called, that field stays null.
	 */
	@Override
	public String getPrimeKey() {
		return "weixinAppId";
	}

	public String getWeixinAppId() {
		return weixinAppId;
	}

	public void setWeixinAppId(String weixinAppId) {
		this.weixinAppId = weixinAppId;
	}

	public String getWeixinTimeStamp() {
		return weixinTimeStamp;
	}

	public void setWeixinTimeStamp(String weixinTimeStamp) {
		this.weixinTimeStamp = weixinTimeStamp;
	}

	public String getWeixinNonceStr() {
		return weixinNonceStr;
	}

	public void setWeixinNonceStr(String weixinNonceStr) {
		this.weixinNonceStr = weixinNonceStr;
	}

	public String getWeixinPackage() {
		return weixinPackage;
	}

	public void setWeixinPackage(String weixinPackage) {
		this.weixinPackage = weixinPackage;
	}

	public String getWeixinPaySign() {
		return weixinPaySign;
	}

	public void setWeixinPaySign(String weixinPaySign) {
		this.weixinPaySign = weixinPaySign;
	}

	/**
	 * @return the paymentAmount
	 */
	public String getPaymentAmount() {
		return paymentAmount;
	}

	/**
	 * @param paymentAmount the paymentAmount to set
	 */
	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * @return the payId
	 */
	public String getPayId() {
		return payId;
	}

	/**
	 * @param payId the payId to set
	 */
	public void setPayId(String payId) {
		this.payId = payId;
	}

	/**
	 * @return the usePoints
	 */
	public boolean isUsePoints() {
		return usePoints;
	}

	/**
	 * @param usePoints the usePoints to set
	 */
	public void setUsePoints(boolean usePoints) {
		this.usePoints = usePoints;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getQrCodeContent() {
		return qrCodeContent;
	}

	public void setQrCodeContent(String qrCodeContent) {
		this.qrCodeContent = qrCodeContent;
	}

	public BigDecimal getInstalmentSingleAmount() {
		return instalmentSingleAmount;
	}

	public void setInstalmentSingleAmount(BigDecimal instalmentSingleAmount) {
		this.instalmentSingleAmount = instalmentSingleAmount;
	}

	public int getInstalmentNum() {
		return instalmentNum;
	}

	public void setInstalmentNum(int instalmentNum) {
		this.instalmentNum = instalmentNum;
	}

	public String getOrderInstalmentId() {
		return orderInstalmentId;
	}

	public void setOrderInstalmentId(String orderInstalmentId) {
		this.orderInstalmentId = orderInstalmentId;
	}
	

	
	
}
