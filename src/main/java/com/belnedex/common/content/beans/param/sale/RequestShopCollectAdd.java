/*
 * Holds a product id string, a source and an area id through plain getters and setters, adding
 * these to what UMBaseParam carries.
 */
package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 添加商品收藏
 *
 */
public class RequestShopCollectAdd extends UMBaseParam {

	private String productIdStr;
	
	private String source;
	
	/**
	 * Primitive int, so it reads 0 until setAreaId is called.
	 */
	private int areaId;

	public String getProductIdStr() {
		return productIdStr;
	}

	public void setProductIdStr(String productIdStr) {
		this.productIdStr = productIdStr;
	}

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
