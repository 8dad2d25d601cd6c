/*
 * Sends add, remove, update and fetch requests for a cart tied to a source string and the user's
 * region. All four go through the inherited fetchByParam against UMShopO2OCartDao, and getData
 * returns the result of select as O2oShoppingCart items. Every request reads province, city and
 * area from UMAddressV2Logic at call time, so a region change applies from the next call. A shared
 * instance is available from getInstance.
 */
package com.belnedex.content.logic.models.free_buy.shoppingcart;

import com.belnedex.common.content.beans.free_buy.o2o.O2oShoppingCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.ProductParam;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestAddCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestDeleteCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestFetchCart;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.RequestUpdateCart;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.shoppingcart.UMShopO2OCartDao;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;

import java.util.List;

public class UMShopO2OCartModel extends UMModel<O2oShoppingCart> {
	/**
	 * Region values are read from this object on each request rather than stored in the model.
	 */
	private UMAddressV2Logic addressLogic = new UMAddressV2Logic();

	private static UMShopO2OCartModel mInstance;
	
	/**
	 * The outer null test skips the lock once the instance exists. The inner test inside the
	 * synchronized block stops two threads that both saw null from each creating an instance.
	 */
	public static UMShopO2OCartModel getInstance(){
		if (mInstance == null) {
			synchronized (UMShopO2OCartModel.class) {
				if (mInstance == null) {
					mInstance = new UMShopO2OCartModel();
				}
			}
		}
		
		return mInstance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopO2OCartDao();
	}

	public void addO2OCart(List<ProductParam> products, String source) {
		RequestAddCart request = new RequestAddCart();
		request.setProductList(products);
		request.setSource(source);
		request.setProvince(addressLogic.getProvince());
		request.setCity(addressLogic.getCity());
		// As in every request here, country receives the area value.
		request.setCountry(addressLogic.getArea());
		fetchByParam(request);
	}

	public void removeO2OCart(List<ProductParam> products, String source) {
		RequestDeleteCart request = new RequestDeleteCart();
		request.setProductList(products);
		request.setSource(source);
		request.setProvince(addressLogic.getProvince());
		request.setCity(addressLogic.getCity());
		request.setCountry(addressLogic.getArea());
		// Removal also goes through fetchByParam, like the other three requests, rather than
		// through the inherited remove used by the plain delete model.
		fetchByParam(request);
	}

	public void updateO2OCart(List<ProductParam> products, String source) {
		RequestUpdateCart request = new RequestUpdateCart();
		request.setProductList(products);
		request.setSource(source);
		request.setProvince(addressLogic.getProvince());
		request.setCity(addressLogic.getCity());
		request.setCountry(addressLogic.getArea());
		fetchByParam(request);
	}

	public void fetchO2OCart(String source) {
		RequestFetchCart request = new RequestFetchCart();
		request.setSource(source);
		request.setProvince(addressLogic.getProvince());
		request.setCity(addressLogic.getCity());
		request.setCountry(addressLogic.getArea());
		fetchByParam(request);
	}
	
	public List<O2oShoppingCart> getData(){
		return select();
	}
}
