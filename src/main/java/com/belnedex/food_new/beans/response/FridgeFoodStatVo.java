/*
 * One statistics point: a handling-time string with a count and an average count, both BigDecimal
 * so fractional values keep exact decimal digits.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.UUID;

public class FridgeFoodStatVo extends UMBaseContentData{

	/**
	 * A fresh UUID per point, so two points with the same handleTime still get distinct id values.
	 */
	private String id= UUID.randomUUID().toString();
	private String handleTime;
	private BigDecimal num;
	private BigDecimal avgNum;
	public String getHandleTime() {
		return handleTime;
	}
	public void setHandleTime(String handleTime) {
		this.handleTime = handleTime;
	}
	public BigDecimal getNum() {
		return num;
	}
	public void setNum(BigDecimal num) {
		this.num = num;
	}
	public BigDecimal getAvgNum() {
		return avgNum;
	}
	public void setAvgNum(BigDecimal avgNum) {
		this.avgNum = avgNum;
	}
	@Override
	public String getPrimeKey() {
		return "id";
	}
	
}
