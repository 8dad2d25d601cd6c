package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 收藏的商品(苏宁)
 */
public class RequestShopCollectFetch extends UMBaseParam {

	private String source;
	private int areaId;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

}
