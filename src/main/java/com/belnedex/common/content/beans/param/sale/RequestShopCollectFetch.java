package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 商品是否已收藏(苏宁)
 */
public class RequestShopCollectFetch extends UMBaseParam {

	private String source;
	private int areaId;
	private String productIdStr;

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

	public String getProductIdStr() {
		return productIdStr;
	}

	public void setProductIdStr(String productIdStr) {
		this.productIdStr = productIdStr;
	}

}
