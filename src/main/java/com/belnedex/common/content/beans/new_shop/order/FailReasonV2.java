package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 退货/退款未通过原因
 */
public class FailReasonV2 extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
