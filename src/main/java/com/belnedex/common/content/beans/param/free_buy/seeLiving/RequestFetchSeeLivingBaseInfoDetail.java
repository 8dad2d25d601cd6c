package com.belnedex.common.content.beans.param.free_buy.seeLiving;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 眼见为实基地详情
 */
public class RequestFetchSeeLivingBaseInfoDetail extends UMBaseParam {

	private String baseId;

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

}
