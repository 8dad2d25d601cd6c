package com.belnedex.common.content.beans.free_buy.recharge;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 话费/流量充值商品
 */
public class TelephoneChargeInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
