package com.belnedex.common.content.beans.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 生活缴费账户
 */
public class UserLifePayAccountVO extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
