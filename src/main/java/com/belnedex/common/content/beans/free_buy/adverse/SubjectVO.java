package com.belnedex.common.content.beans.free_buy.adverse;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 商城专题
 */
public class SubjectVO extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
