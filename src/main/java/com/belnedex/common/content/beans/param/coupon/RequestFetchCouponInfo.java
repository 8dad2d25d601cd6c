package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按ID获取优惠券
 */
public class RequestFetchCouponInfo extends UMBaseParam {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
