package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 充值号码历史的添加、删除参数
 */
public class RequestPhoneHistory extends UMBaseParam {
	private String id;
	private String phone;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
