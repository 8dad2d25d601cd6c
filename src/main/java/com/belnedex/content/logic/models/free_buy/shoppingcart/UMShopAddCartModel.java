/*
 * Adds products to a shopping cart. addShopCart wraps the given list in a RequestAddCart and
 * passes it to the inherited fetchByParam, using UMShopAddCartDao as the data access object.
 * getData then returns whatever the inherited select yields, as ProductInfoV2 items.
 */
package com.belnedex.content.logic.models.free_buy.shoppingcart;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.ProductParam;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestAddCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.shoppingcart.UMShopAddCartDao;

import java.util.List;

public class UMShopAddCartModel extends UMModel<ProductInfoV2>{

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopAddCartDao();
	}

	public void addShopCart(List<ProductParam> products) {
		RequestAddCart request = new RequestAddCart();
		request.setProductList(products);
		this.fetchByParam(request);
	}

	public List<ProductInfoV2> getData() {
		return select();
	}
}
