package com.belnedex.common.content.beans.param.free_buy.recharge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 充值记录
 */
public class RequestRechargeHistory extends UMBaseParam {

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
