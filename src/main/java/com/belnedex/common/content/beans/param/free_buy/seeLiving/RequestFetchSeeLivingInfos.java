package com.belnedex.common.content.beans.param.free_buy.seeLiving;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 地区下的眼见为实基地
 */
public class RequestFetchSeeLivingInfos extends UMBaseParam {

	private String areaId;

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

}
