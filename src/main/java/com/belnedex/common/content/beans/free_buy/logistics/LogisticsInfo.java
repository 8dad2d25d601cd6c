package com.belnedex.common.content.beans.free_buy.logistics;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 物流信息
 */
public class LogisticsInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
