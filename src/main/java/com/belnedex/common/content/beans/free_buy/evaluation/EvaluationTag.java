package com.belnedex.common.content.beans.free_buy.evaluation;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 评价标签
 */
public class EvaluationTag extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
