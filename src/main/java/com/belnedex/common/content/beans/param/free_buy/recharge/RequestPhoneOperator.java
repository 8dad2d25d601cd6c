package com.belnedex.common.content.beans.param.free_buy.recharge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 查询手机号运营商
 */
public class RequestPhoneOperator extends UMBaseParam {

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
