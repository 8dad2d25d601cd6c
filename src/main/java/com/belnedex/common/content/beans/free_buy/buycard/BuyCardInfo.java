package com.belnedex.common.content.beans.free_buy.buycard;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 购物卡
 */
public class BuyCardInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
