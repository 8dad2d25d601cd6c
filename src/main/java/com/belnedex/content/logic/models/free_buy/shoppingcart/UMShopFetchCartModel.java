/*
 * Requests the cart contents for the user's current region. fetchCart builds a RequestFetchCart
 * from the province, city and area held by its own UMAddressV2Logic and passes it to fetchByParam.
 * getData afterwards returns the ProductInfoV2 list from select.
 */
package com.belnedex.content.logic.models.free_buy.shoppingcart;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestFetchCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.shoppingcart.UMShopFetchDao;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;

import java.util.List;

public class UMShopFetchCartModel extends UMModel<ProductInfoV2>{
	private UMAddressV2Logic addressLogic = new UMAddressV2Logic();

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchDao();
	}

	public void fetchCart() {
		RequestFetchCart request = new RequestFetchCart();
		request.setProvince(addressLogic.getProvince());
		request.setCity(addressLogic.getCity());
		// The request's country field is filled from the address logic's area value, not from a
		// country.
		request.setCountry(addressLogic.getArea());
		this.fetchByParam(request);
	}

	public List<ProductInfoV2> getData() {
		return select();
	}
}
