/*
 * Updates cart entries. updateCart puts the product list into a RequestUpdateCart and passes it to
 * the inherited update, using UMShopUpdateDao. Unlike the O2O update request, no source or region
 * is attached.
 */
package com.belnedex.content.logic.models.free_buy.shoppingcart;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.ProductParam;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestUpdateCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.shoppingcart.UMShopUpdateDao;

import java.util.List;

public class UMShopUpdateCartModel extends UMModel<UMBaseContentData>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopUpdateDao();
	}

	public void updateCart(List<ProductParam> products) {
		RequestUpdateCart request = new RequestUpdateCart();
		request.setProductList(products);
		update(request);
	}
}
