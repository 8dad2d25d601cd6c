/*
 * Cart request holding a list of RequestCartItem products. It can be created empty or with the
 * list passed to the constructor, and that list reference is stored without copying.
 */
package com.belnedex.common.content.beans.param.new_shop.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestCartOperate extends UMBaseParam {

	private List<RequestCartItem> productList;

	public RequestCartOperate() {
		super();
	}

	public RequestCartOperate(List<RequestCartItem> productList) {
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
