package com.belnedex.common.content.beans.param.free_buy.evaluation;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 评价标签
 */
public class RequestEvaTag extends UMBaseParam {

	private String skuId;
	private int clientId;

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

}
