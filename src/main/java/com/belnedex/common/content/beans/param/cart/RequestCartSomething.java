package com.belnedex.common.content.beans.param.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 购物车操作中的一项商品(苏宁)
 */
public class RequestCartSomething extends UMBaseParam {

	private String source;
	private String productIdStr;
	private int qty;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getProductIdStr() {
		return productIdStr;
	}

	public void setProductIdStr(String productIdStr) {
		this.productIdStr = productIdStr;
	}

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

}
