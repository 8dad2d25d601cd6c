package com.belnedex.common.content.beans.param.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取购物车(苏宁)
 */
public class RequestCartGet extends UMBaseParam {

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
