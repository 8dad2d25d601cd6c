package com.belnedex.common.content.beans.param.free_buy.address;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 设置默认收货地址
 */
public class DefaultUserAddress extends UMBaseParam {

	private int addressId;
	private int userId;

	public int getAddressId() {
		return addressId;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
