package com.belnedex.common.content.beans.shop;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 充值号码历史,本地表phone_history的一行
 */
public class PhoneHistory extends UMBaseContentData {
	private String id;
	private String phone;

	@Override
	public String getPrimeKey() {
		return "id";
	}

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
