package com.belnedex.common.content.beans.new_shop.logistics;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 物流详情
 */
public class LogisticsInfoV2 extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
