package com.belnedex.common.content.beans.free_buy.invoice;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 发票
 */
public class InvoiceInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
