package com.belnedex.common.content.beans.new_shop.pay;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 确认付款结果
 */
public class ResponseSubmitPayV2 extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
