package com.belnedex.common.content.beans.param.new_shop.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 购物车操作中的一项商品
 */
public class RequestCartItem extends UMBaseParam {

	private String productId;
	private int qty;

	public RequestCartItem() {
	}

	public RequestCartItem(String productId, int qty) {
		this.productId = productId;
		this.qty = qty;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

}
