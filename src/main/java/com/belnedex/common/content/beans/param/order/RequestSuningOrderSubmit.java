/*
 * Order submission request that holds a phone, a first goods number, a price, a submit time, a
 * list of goods detail entries and a receiver beside the UMBaseParam fields. Each value is stored
 * and returned unchanged by its setter and getter.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestSuningOrderSubmit extends UMBaseParam {
	private String orderPhone;
	private String orderFirstGoodsNumber;
	/**
	 * The price is a String, not a number, so no parsing or rounding happens in this class.
	 */
	private String orderPrice;
	/**
	 * This is a boxed Long, so an unset time is null rather than 0.
	 */
	private Long submitTime;
	private List<RequestSuningOrderGoodInfo> orderDetail;
	private RequestReceiver receiver;


	public String getOrderPhone() {
		return orderPhone;
	}

	public void setOrderPhone(String orderPhone) {
		this.orderPhone = orderPhone;
	}

	public String getOrderFirstGoodsNumber() {
		return orderFirstGoodsNumber;
	}

	public void setOrderFirstGoodsNumber(String orderFirstGoodsNumber) {
		this.orderFirstGoodsNumber = orderFirstGoodsNumber;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	public Long getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Long submitTime) {
		this.submitTime = submitTime;
	}

	public List<RequestSuningOrderGoodInfo> getOrderDetail() {
		return orderDetail;
	}

	public void setOrderDetail(List<RequestSuningOrderGoodInfo> orderDetail) {
		this.orderDetail = orderDetail;
	}

	public RequestReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(RequestReceiver receiver) {
		this.receiver = receiver;
	}
}
