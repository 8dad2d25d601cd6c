package com.belnedex.common.content.beans.free_buy.recharge;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 手机号运营商
 */
public class TelephoneOperatorInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
