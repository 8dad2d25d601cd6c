/*
 * Holds a product name, a source and an area id through plain getters and setters, adding these to
 * what UMBaseParam carries.
 */
package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按商品名称搜索商城商品
 *
 */
public class RequestShoppingListByName extends UMBaseParam{

	private String productCname;

	private String source;
	
	/**
	 * Unlike the two String fields, this int defaults to 0 when never set.
	 */
	private int areaId;

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
	
	
}
