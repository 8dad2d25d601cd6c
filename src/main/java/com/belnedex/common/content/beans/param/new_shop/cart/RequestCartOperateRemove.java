/*
 * Cart remove request with the same shape as RequestCartOperate: a RequestCartItem list given by
 * constructor or setter and kept by reference. Being its own type, it is not interchangeable with
 * the add or update requests.
 */
package com.belnedex.common.content.beans.param.new_shop.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 购物车操作请求Bean
 */
public class RequestCartOperateRemove extends UMBaseParam {
	private List<RequestCartItem> productList;

	public RequestCartOperateRemove() {
		super();
	}

	public RequestCartOperateRemove(List<RequestCartItem> productList) {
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
