package com.belnedex.common.content.beans.free_buy.seeLiving;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 眼见为实基地
 */
public class SeeLivingBaseInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
