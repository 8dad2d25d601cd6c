package com.belnedex.common.content.beans.free_buy.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;

/**
 * @ClassName: ResponsePayWay
 */
public class ResponsePayWay extends UMBaseContentData{

	private String payId;
	
	private PayType payType;//支付方式
	
	private int pointsValid;//是否支持积分支付
	
	/**
	 * step is read against totalSteps; neither value is checked, so step can exceed totalSteps.
	 */
	private int totalSteps;//支付总步数
	
	private int step;//当前步数
	
	/**
	 * BigDecimal keeps money exact; it is null until set, with no default of zero.
	 */
	private BigDecimal payAmount;
	
	private BigDecimal instalmentAmount;//单笔首期金额
	
	private int instalmentNum;//分期期数
	
	private int instalmentType;//分期类型
	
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
	 * @return the payType
	 */
	public PayType getPayType() {
		return payType;
	}

	/**
	 * @param payType the payType to set
	 */
	public void setPayType(PayType payType) {
		this.payType = payType;
	}

	public int getPointsValid() {
		return pointsValid;
	}

	public void setPointsValid(int pointsValid) {
		this.pointsValid = pointsValid;
	}

	/**
	 * @return the totalSteps
	 */
	public int getTotalSteps() {
		return totalSteps;
	}

	/**
	 * @param totalSteps the totalSteps to set
	 */
	public void setTotalSteps(int totalSteps) {
		this.totalSteps = totalSteps;
	}

	/**
	 * @return the step
	 */
	public int getStep() {
		return step;
	}

	/**
	 * @param step the step to set
	 */
	public void setStep(int step) {
		this.step = step;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getInstalmentAmount() {
		return instalmentAmount;
	}

	public void setInstalmentAmount(BigDecimal instalmentAmount) {
		this.instalmentAmount = instalmentAmount;
	}

	public int getInstalmentNum() {
		return instalmentNum;
	}

	public void setInstalmentNum(int instalmentNum) {
		this.instalmentNum = instalmentNum;
	}

	public int getInstalmentType() {
		return instalmentType;
	}

	public void setInstalmentType(int instalmentType) {
		this.instalmentType = instalmentType;
	}

	/**
	 * The key must name a field of this class; renaming payId means changing this string too.
	 */
	@Override
	public String getPrimeKey() {
		return "payId";
	}
	
	
	
}
