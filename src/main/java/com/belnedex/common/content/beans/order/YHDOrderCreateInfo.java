/*
 * Holds the reply to an order submission as plain properties: a creation timestamp, the order code
 * and a success flag. getPrimeKey names yhdOrderCode.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 一号店下单后的返回信息
 */

public class YHDOrderCreateInfo extends UMBaseContentData {
	private Long orderCreateTime;// 订单提交时间戳
	private String yhdOrderCode;// 一号店订单编码
	private String isSuccess;// false 提交失败，true提交成功

	public Long getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public String getYhdOrderCode() {
		return yhdOrderCode;
	}

	public void setYhdOrderCode(String yhdOrderCode) {
		this.yhdOrderCode = yhdOrderCode;
	}

	/**
	 * The flag is a String, not a boolean, so test it with "true".equals(getIsSuccess()), which
	 * also handles null.
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	@Override
	public String getPrimeKey() {
		return "yhdOrderCode";
	}
}
