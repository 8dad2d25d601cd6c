/*
 * Carries the result of a pre-payment step back to the caller: WeChat payment fields, a
 * HaixinPayParam, a pay id, the pay type, QR code text, and instalment and amount figures. Each
 * BigDecimal amount is stored exactly as set. Its getter rounds it to two decimals on every read
 * and turns null into 0.00. Strings, ints and the HaixinPayParam pass through unchanged.
 * getPrimeKey reports the field name weixinAppId.
 */
package com.belnedex.common.content.beans.new_shop.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ResponsePrePayV2 extends UMBaseContentData {
	// 微信加密字符串
	private String transactionStr;

	// 微信需要的内容
	private String weixinAppId;//</appid>
	private String weixinTimeStamp;//</timestamp>
	private String weixinNonceStr;//</noncestr>
	private String weixinPackage;//</package>
	private String weixinPaySign;//</sign>

	// 型利支付
	private HaixinPayParam haixinPayParam;
	// 支付生成的id，微信，型利回调的时候需要
	private String payId;
	//支付金额
	private BigDecimal paymentAmount;
	//支付类型
	private int payType;
	//调用型利支付的返回的在线支付的二维码内容
	private String qrCodeContent;
	//分期每期平均总额
	private BigDecimal instalmentSingleAmount;
	//分期期数
	private int instalmentNum;
	//分期订单Id
	private String orderInstalmentId;
	
	//使用的积分兑换金额
	private BigDecimal usedBelnedexCoin;
	//第一期支付金额
	private BigDecimal singleInstallmentAmount;
	//订单总金额
	private BigDecimal orderAmount;
	//优惠券兑换金额
	private BigDecimal discoutAmount;
	
	/**
	 * Returns the stored HaixinPayParam object itself, so changes a caller makes to it show in
	 * this bean.
	 */
	public HaixinPayParam getHaixinPayParam() {
		return haixinPayParam;
	}

	public void setHaixinPayParam(HaixinPayParam haixinPayParam) {
		this.haixinPayParam = haixinPayParam;
	}

	/**
	 * Rounds with DecimalFormat's default HALF_EVEN mode to a scale of two: 2.345 becomes 2.34,
	 * 2.355 becomes 2.36, and 7 becomes 7.00. The field itself is left unrounded, and each call
	 * builds a new BigDecimal.
	 */
	public BigDecimal getUsedBelnedexCoin() {
		// The root locale's symbols keep a point as decimal separator whatever the default locale,
		// so the BigDecimal parse does not fail.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		// A null amount reads as 0.00 rather than null, so a caller cannot tell an unset amount
		// from a zero one.
		if(usedBelnedexCoin != null){
			// The pattern has no grouping, so 12345.6 formats as "12345.60", which the BigDecimal
			// constructor can parse back.
			String value = df.format(usedBelnedexCoin);
			// The result always has scale 2, so BigDecimal.equals against 1.5 is false for 1.50;
			// compare amounts with compareTo.
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	/**
	 * Stores the value unrounded; rounding happens only on read.
	 */
	public void setUsedBelnedexCoin(BigDecimal usedBelnedexCoin) {
		this.usedBelnedexCoin = usedBelnedexCoin;
	}

	/**
	 * Same two-decimal rounding and null-to-0.00 rule as getUsedBelnedexCoin.
	 */
	public BigDecimal getSingleInstallmentAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(singleInstallmentAmount != null){
			String value = df.format(singleInstallmentAmount);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setSingleInstallmentAmount(BigDecimal singleInstallmentAmount) {
		this.singleInstallmentAmount = singleInstallmentAmount;
	}

	public BigDecimal getOrderAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(orderAmount != null){
			String value = df.format(orderAmount);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public BigDecimal getDiscoutAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(discoutAmount != null){
			String value = df.format(discoutAmount);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setDiscoutAmount(BigDecimal discoutAmount) {
		this.discoutAmount = discoutAmount;
	}

	public String getTransactionStr() {
		return transactionStr;
	}

	public void setTransactionStr(String transactionStr) {
		this.transactionStr = transactionStr;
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

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}
	
	/**
	 * Same rule as getUsedBelnedexCoin, so a tiny amount can read as zero: 0.005 is an exact half
	 * with an even digit before it and formats as "0.00".
	 */
	public BigDecimal getPaymentAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(paymentAmount != null){
			String value = df.format(paymentAmount);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}
	
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	
	/**
	 * An int that reads 0 until set.
	 */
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

	/**
	 * This is a separate field from singleInstallmentAmount despite the similar name; each is set
	 * and read on its own, with the same rounding.
	 */
	public BigDecimal getInstalmentSingleAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(instalmentSingleAmount != null){
			String value = df.format(instalmentSingleAmount);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setInstalmentSingleAmount(BigDecimal instalmentSingleAmount) {
		this.instalmentSingleAmount = instalmentSingleAmount;
	}

	/**
	 * An int that reads 0 until set.
	 */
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

	@Override
	public String getPrimeKey() {
		// Returns the literal field name, not the app id value.
		return "weixinAppId";
	}

}
