/*
 * Groups a list of YhdOrderInfo with two Double totals as plain bean properties; getPrimeKey names
 * totalPrice.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

/**
 * 
 * 待提货的预约列表（说明：时间范围内的列表）
 */

public class TimeRangeOrdersInfo extends UMBaseContentData  { 

	// List<YhdOrderInfo> 待预约(待提货)
	private List<YhdOrderInfo> orderList;
	//时间戳当天的订单总金额
	private Double totalPrice;
	//当前时间戳之前发起退款的订单总金额
	private Double maxTotal;	
		 
	/**
	 * @return the orderList
	 */
	public List<YhdOrderInfo> getOrderList() {
		return orderList;
	}
	/**
	 * @param orderList the orderList to set
	 */
	public void setOrderList(List<YhdOrderInfo> orderList) {
		this.orderList = orderList;
	}
	/**
	 * A boxed Double that is null until set; unboxing it into a double then throws
	 * NullPointerException.
	 */
	public Double getTotalPrice() {
		return totalPrice;
	}
	public void setTotalPrice(Double totalPrice){
		this.totalPrice = totalPrice;
	}
	public Double getMaxTotal() {
		return maxTotal;
	}
	public void setMaxTotal(Double maxTotal) {
		this.maxTotal = maxTotal;
	}
	
	@Override
	public String getPrimeKey() {
		// Names the totalPrice field rather than an identifier-like field.
		return "totalPrice";
	}
}
