/*
 * Cart update request holding a RequestCartItem list, set by constructor or setter and kept by
 * reference. It has the same shape as the other cart requests but is its own type, so it cannot be
 * swapped for them.
 */
package com.belnedex.common.content.beans.param.new_shop.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 购物车操作请求Bean
 */
public class RequestCartOperateUpdate extends UMBaseParam {

	private List<RequestCartItem> productList;

	public RequestCartOperateUpdate() {
		super();
	}

	public RequestCartOperateUpdate(List<RequestCartItem> productList) {
		super();
		this.productList = productList;
	}

	public List<RequestCartItem> getProductList() {
		return productList;
	}

	public void setProductList(List<RequestCartItem> productList) {
		this.productList = productList;
	}
}
