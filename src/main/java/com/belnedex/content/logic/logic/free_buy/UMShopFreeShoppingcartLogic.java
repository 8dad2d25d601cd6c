/*
 * Wraps the cart models behind callback-style methods for two sets of cart requests. The O2O set
 * (fetch, add, remove and update, with a store id) runs on one shared UMShopO2OCartModel instance,
 * while the other set builds a new model for each call. Every method first reads the access token
 * from UMShopFreeTokenLogic without forcing a reload and hands it to the model. It then installs
 * an IUMModelListener that turns the model's finished event into onSuccess or onError on the
 * caller's IUMLogicListener, and only then starts the request. The O2O add, remove and update
 * methods differ only in an int code that O2ORequest maps to the matching model call.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.free_buy.shoppingcart.ProductParam;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.shoppingcart.UMShopAddCartModel;
import com.belnedex.content.logic.models.free_buy.shoppingcart.UMShopDeleteCartModel;
import com.belnedex.content.logic.models.free_buy.shoppingcart.UMShopFetchCartModel;
import com.belnedex.content.logic.models.free_buy.shoppingcart.UMShopO2OCartModel;
import com.belnedex.content.logic.models.free_buy.shoppingcart.UMShopUpdateCartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车购物模块Logic类，处理O2O购物车的增删改查<br/>
 * updateO2OCart 为O2O购物车更新商品及属性API<br/>
 * addO2OCart 为O2O购物车增加商品及属性API<br/>
 * removeO2OCart 为O2O购物车删除商品及属性API<br/>
 * fetchO2OCart 为O2O购物车信息API<br/>
 */
public class UMShopFreeShoppingcartLogic extends UMBaseLogic {

	// model
	private UMShopO2OCartModel model = UMShopO2OCartModel.getInstance();

	/**
	 * 获取购物车接口
	 * @param defaultStoreId
	 * @param listener
	 */
	public void fetchO2OCart(String defaultStoreId, final IUMLogicListener listener) {
		// The token is read with isForceLoad false, so a reload starts only when the stored token
		// is past half its lifetime or carries a save time later than now; see getAccessToken.
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);

		// The model is the shared instance, so each O2O call installs its own listener on it
		// before the request starts; the listener must be set first so the finished event reaches
		// this call's caller.
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				// A null caller listener is accepted: the request still runs and its outcome is
				// simply dropped.
				if (listener == null) {
					return;
				}

				// Only a Fetch that ended in Success passes the model's data, offset and total
				// count on; any other type or result reaches onError with the model's message.
				if (type == OperateType.Fetch && result == ResultType.Success) {
					// 成功
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());

				} else {
					// 失败
					listener.onError(model.getErrorMsg());
				}
			}
		});

		model.fetchO2OCart(defaultStoreId);
	}

	/**
	 * 更新购物车
	 * @param products
	 * @param defaultStoreId
	 * @param listener
     */
	public void updateO2OCart(List<ProductParam> products, String defaultStoreId,
			final IUMLogicListener listener) {
		// 3：更新
		O2OCart(products, defaultStoreId, 3, listener);
	}

	/**
	 * 删除购物车某商品
	 * @param products
	 * @param defaultStoreId
	 * @param listener
     */
	public void removeO2OCart(List<ProductParam> products, String defaultStoreId,
			final IUMLogicListener listener) {
		// 2：删除
		O2OCart(products, defaultStoreId, 2, listener);
	}

	/**
	 * 增加购物车某商品
	 * @param products
	 * @param defaultStoreId
	 * @param listener
     */
	public void addO2OCart(List<ProductParam> products, String defaultStoreId,
			final IUMLogicListener listener) {
		// 1：增加
		O2OCart(products, defaultStoreId, 1, listener);
	}

	/**
	 * 对购物车进行操作
	 * @param products
	 * @param defaultStoreId
	 * @param type
	 * @param listener
	 */
	private void O2OCart(List<ProductParam> products, String defaultStoreId, int type,
			final IUMLogicListener listener) {
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);

		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}

				if (type == OperateType.Fetch && result == ResultType.Success) {
					// 成功
					listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());

				} else {
					// 失败
					listener.onError(model.getErrorMsg());
				}
			}
		});

		// The listener set just above is already on this same model when O2ORequest starts the
		// request, so the finished event reaches the caller.
		O2ORequest(products, defaultStoreId, type, model);
	}


	/**
	 * 调用model接口更新O2O购物车请求
	 * @param products
	 * @param defaultStoreId
	 * @param type
	 * @param model
     */
	private void O2ORequest(List<ProductParam> products, String defaultStoreId, int type,
			UMShopO2OCartModel model) {
		// Codes are 1 add, 2 remove and 3 update, as passed by addO2OCart, removeO2OCart and
		// updateO2OCart; any other code starts no request, so neither listener callback fires.
		if (type == 1) {
			model.addO2OCart(products, defaultStoreId);

		} else if (type == 2) {
			model.removeO2OCart(products, defaultStoreId);

		} else if (type == 3) {
			model.updateO2OCart(products, defaultStoreId);
		}
	}

	/*
	 * 购物车购物逻辑<br/>
	 * addGoodsToShopCart 添加到购物车<br/>
	 * removeGoodsFromShopCart 从购物车中删除<br/>
	 * updateShopGoods 更改购物车中商品<br/>
	 * getShopCartGoods 获取购物车中商品<br/>
	 */


	/**
	 * 获取购物车商品
	 * @param listener
	 */
	public void getShopCartGoods(final IUMLogicListener listener) {
		// Unlike the O2O methods, this one creates a new model per call, so separate calls do not
		// share a listener or result data.
		final UMShopFetchCartModel model = new UMShopFetchCartModel();
		// 设置token
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				// Here any result other than Error counts as success for a Fetch, a looser test
				// than the O2O methods, which require Success.
				if(type == OperateType.Fetch && result != ResultType.Error) {
					listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.fetchCart();
	}

	/**
	 * 更新购物车中商品
	 * @param products
	 * @param listener
	 */
	public void updateShopGoods(List<ProductInfoV2> products, final IUMLogicListener listener) {
		final UMShopUpdateCartModel model = new UMShopUpdateCartModel();
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);
		
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				if(type == OperateType.Update && result != ResultType.Error) {
					// Success carries no data: an empty string with zero offset and zero count.
					listener.onSuccess("", 0, 0);
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		// Each ProductInfoV2 becomes a ProductParam holding only the id and quantity; a null
		// quantity is sent as 1, so qty null gives 1 and qty 5 gives 5.
		List<ProductParam> params = new ArrayList<ProductParam>();
		for(ProductInfoV2 product : products) {
			ProductParam param = new ProductParam();
			param.setProductId(product.getProductId());
			param.setQty(product.getQty() == null?1:product.getQty().intValue());
			params.add(param);
		}
		model.updateCart(params);
	}

	/**
	 * 从购物车中删除商品
	 * @param products
	 * @param listener
	 */
	public void removeGoodsFromShopCart(List<ProductInfoV2> products, final IUMLogicListener listener) {
		final UMShopDeleteCartModel model = new UMShopDeleteCartModel();
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);
		
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				if(type == OperateType.Remove && result != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		List<ProductParam> params = new ArrayList<ProductParam>();
		for(ProductInfoV2 param : products) {
			// Removal sends each product id with quantity 0; no other field of the input is used.
			params.add(new ProductParam(param.getProductId(), 0));
		}
		model.deleteCart(params);
	}

	/**
	 * 添加到购物车中
	 * @param productId
	 * @param qty
     * @param listener
     */
	public void addGoodsToShopCart(String productId, long qty, final IUMLogicListener listener){
		// Wraps the single id and quantity in a one-element list and hands it to the list
		// overload, so both entry points build their params the same way.
		List<ProductInfoV2> products = new ArrayList<>();
		ProductInfoV2 product = new ProductInfoV2();
		product.setProductId(productId);
		product.setQty(qty);
		products.add(product);
		addGoodsToShopCart(products, listener);
	}

	/**
	 * 添加到购物车中
	 * @param products
	 * @param listener
	 */
	public void addGoodsToShopCart(List<ProductInfoV2> products, final IUMLogicListener listener) {
		final UMShopAddCartModel model = new UMShopAddCartModel();
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);
		
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				
				// Only a Fetch type with a Success result reports the model's data, offset and
				// count; every other combination goes to onError.
				if(type == OperateType.Fetch && result == ResultType.Success) {
					// 成功
					listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				}else{
					// 失败
					listener.onError(model.getErrorMsg());
				}
			}
		});
		List<ProductParam> params = new ArrayList<ProductParam>();
		
		for(ProductInfoV2 product : products) {
			ProductParam param = new ProductParam();
			param.setProductId(product.getProductId());
			// As in updateShopGoods, a missing quantity defaults to 1.
			param.setQty(product.getQty() == null?1:product.getQty().intValue());
			params.add(param);
			
		}
		model.addShopCart(params);
	}
}
