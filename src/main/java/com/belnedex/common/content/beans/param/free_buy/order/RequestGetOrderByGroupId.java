/*
 * Adds one orderGroupId string to the UMBaseParam fields.
 */
package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 根据组订单号查询所有org_id
 * 
 * @ClassName: RequestGetOrderByGroupId 
 *
 */
public class RequestGetOrderByGroupId extends UMBaseParam {
	
	/**
	 * Declared without private, so classes in this package can also read or write it directly, not
	 * only through the accessors.
	 */
	String orderGroupId;

	public String getOrderGroupId() {
		return orderGroupId;
	}

	public void setOrderGroupId(String orderGroupId) {
		this.orderGroupId = orderGroupId;
	}
	
}
