package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按分类取设备的自定义食物
 */
public class RequestDefineFood extends UMBaseParam {
	private int catalogId;

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}
}
