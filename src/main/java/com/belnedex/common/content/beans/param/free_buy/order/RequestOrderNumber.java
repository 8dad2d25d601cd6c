/*
 * Adds one int accessSource to the UMBaseParam fields, with a plain getter and setter.
 */
package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 统计待评论、待收货、待支付、待发货数量
 * @ClassName: RequestOrderNumber 
 *
 */
public class RequestOrderNumber extends UMBaseParam {
	/**
	 * Reads 0 when never set.
	 */
	private int accessSource;

	public int getAccessSource() {
		return accessSource;
	}

	public void setAccessSource(int accessSource) {
		this.accessSource = accessSource;
	}
}
