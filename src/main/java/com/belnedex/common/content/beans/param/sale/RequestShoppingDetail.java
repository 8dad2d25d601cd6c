/*
 * Holds a product id string, a source and an area id through plain getters and setters, the same
 * fields as RequestShopCollectAdd.
 */
package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取商品详细信息
 *
 */
public class RequestShoppingDetail extends UMBaseParam{

	private String productIdStr;
	
	private String source;
	
	/**
	 * Primitive int, so an unset area id reads as 0 rather than null.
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
