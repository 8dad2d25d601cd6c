/*
 * Removes products from a shopping cart. deleteCart puts the product list into a RequestDeleteCart
 * and hands it to the inherited remove, using UMShopDeleteCartDao. Unlike the add and fetch cart
 * models, it has no getter for returned data.
 */
package com.belnedex.content.logic.models.free_buy.shoppingcart;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.ProductParam;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestDeleteCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.shoppingcart.UMShopDeleteCartDao;

import java.util.List;

public class UMShopDeleteCartModel extends UMModel<UMBaseContentData>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopDeleteCartDao();
	}

	public void deleteCart(List<ProductParam> products) {
		RequestDeleteCart request = new RequestDeleteCart();
		request.setProductList(products);
		remove(request);
	}
}
