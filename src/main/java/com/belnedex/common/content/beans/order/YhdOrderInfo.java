package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 一号店订单
 */
public class YhdOrderInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
