package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 用户积分余额
 */
public class UserPointsAmount extends UMBaseContentData {
	private String id;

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
}
