/*
 * Shopping cart operations on one shared model backed by a cart DAO. Every change wraps product
 * entries, each holding an id string, a quantity and a fixed source, into one container request. A
 * RequestCartAdd goes to addItem, a RequestCartDel goes to remove, and a RequestCartEdit goes to
 * update. The single-item overloads build a one-element list and delegate to the list versions, so
 * every change of a given kind goes through the same building code. Fetching applies an area
 * request before fetch, and reading returns select.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.cart.ShoppingCartInfo;
import com.belnedex.common.content.beans.param.cart.RequestCartAdd;
import com.belnedex.common.content.beans.param.cart.RequestCartDel;
import com.belnedex.common.content.beans.param.cart.RequestCartEdit;
import com.belnedex.common.content.beans.param.cart.RequestCartGet;
import com.belnedex.common.content.beans.param.cart.RequestCartSomething;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.cart.UMCartDao;

import java.util.ArrayList;
import java.util.List;

public class UMShoppingCartModel extends UMModel<ShoppingCartInfo>{
	
	/**
	 * Lazily created singleton; it is written only inside the class lock in getInstance.
	 */
	private static UMShoppingCartModel _Instance;
	
	public static UMShoppingCartModel getInstance(){
		if(_Instance == null){
			synchronized (UMShoppingCartModel.class) {
				if(_Instance == null)
					_Instance = new UMShoppingCartModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMCartDao();
	}

	private RequestCartGet getRequestCartGet(int areaId) {
		RequestCartGet param = new RequestCartGet();
		param.setSource("suning");
		param.setAreaId(areaId);
		return param;
	}
	
	/**
	 * Shared entry builder. What qty means depends on the caller: adding passes the caller's
	 * quantity, deleting passes a fixed 1, and editing passes the item's current quantity.
	 */
	private RequestCartSomething getRequestCartSomething(String productIdStr,int qty){
		RequestCartSomething requestCart = new RequestCartSomething();
		requestCart.setProductIdStr(productIdStr);
		requestCart.setQty(qty);
		requestCart.setSource("suning");
		return requestCart;
	}
	/**
	 * 所缓存的已订阅的产品列表获取
	 */
	public void fetchShoppingCartList(int areaId){
		this.filter(this.getRequestCartGet(areaId));
		this.fetch();
	}
	
	/**
	 * 本地缓存的订阅的产品列表获取
	 * @return
	 */
	public List<ShoppingCartInfo> getShoppingCartList(){
		return this.select();
	}
	
	/**
	 * 订阅产品
	 */
	public void addShoppingCartList(String productId,int qty){
		// For example, addShoppingCartList("123", 2) produces one RequestCartAdd whose list holds
		// a single entry with qty 2.
		RequestCartSomething param = getRequestCartSomething(productId, qty);
		List<RequestCartSomething> params = new ArrayList<RequestCartSomething>();
		params.add(param);
		this.addShoppingCartList(params);
	}
	
	public void addShoppingCartList(String productId,int qty,IUMModelListener callback){
		// The listener is set before delegating, so it is in place for the add.
		this.setListener(callback);
		this.addShoppingCartList(productId,qty);
	}
	
	/**
	 * 订阅多个产品
	 */
	public void addShoppingCartList(List<RequestCartSomething> params){
		RequestCartAdd requestCartAdd = new RequestCartAdd();
		requestCartAdd.setProductList(params);
		addItem(requestCartAdd);
	}
	
	/**
	 * 删除一个商品
	 */
	public void deleteShoppingCartList(long productId){
		ShoppingCartInfo info = new ShoppingCartInfo();
		info.setProductId(productId);
		List<ShoppingCartInfo> list = new ArrayList<ShoppingCartInfo>();
		list.add(info);
		// Delegates to the list version, which reads getProductIdStr from each entry.
		this.deleteShoppingCartList(list);
	}
	
	/**
	 * 删除多个商品
	 */
	public void deleteShoppingCartList(List<ShoppingCartInfo> params){
		RequestCartDel requestCartDel = new RequestCartDel();
		List<RequestCartSomething> requestCartSomethingList = new ArrayList<RequestCartSomething>();
		for (ShoppingCartInfo shoppingCartInfo : params) {
			// The quantity on delete entries is always 1; the cart item's own qty is not read
			// here.
			RequestCartSomething requestCartSomething = getRequestCartSomething(shoppingCartInfo.getProductIdStr(), 1);
			requestCartSomethingList.add(requestCartSomething);
		}
		requestCartDel.setProductList(requestCartSomethingList);
		// An empty input list still sends a RequestCartDel, with an empty product list.
		this.remove(requestCartDel);
	}
	
	public void editShoppingCartList(ShoppingCartInfo info){
		List<ShoppingCartInfo> list  = new ArrayList<ShoppingCartInfo>();
		list.add(info);
		this.editShoppingCartList(list);
	}
	
	/**
	 * 编辑订阅
	 */
	public void editShoppingCartList(List<ShoppingCartInfo> params){
		RequestCartEdit requestCartEdit = new RequestCartEdit();
		List<RequestCartSomething> requestCartSomethingList = new ArrayList<RequestCartSomething>();
		for (ShoppingCartInfo shoppingCartInfo : params) {
			// The item's quantity is sent as the new value, so an item holding qty 5 produces an
			// entry with qty 5 in the update request.
			RequestCartSomething requestCartSomething = getRequestCartSomething(shoppingCartInfo.getProductIdStr(), shoppingCartInfo.getQty());
			requestCartSomethingList.add(requestCartSomething);
		}
		requestCartEdit.setProductList(requestCartSomethingList);
		this.update(requestCartEdit);
	}
}
