/*
 * Holds a product id string and a source through plain getters and setters; both are Strings, so
 * each stays null until its setter runs.
 */
package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取消商品收藏
 *
 */
public class RequestShopCollectRemove extends UMBaseParam{

	private String productIdStr;
	
	private String source;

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
}
