/*
 * Keeps one shared model for the shopping cart, reached through getInstance. Every cart operation
 * builds its own request type and sends it through fetchByParam: RequestCartFetch for the list,
 * and RequestCartOperateAdd, Remove or Update for changes. Each change request wraps a list of
 * RequestCartItem. The single-product overloads build a one-element list, so single and batch
 * calls send the same shape of request. getCartList returns the loaded items through select().
 */
package com.belnedex.content.logic.models.new_shop.cart;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartFetch;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartItem;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateAdd;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateRemove;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartOperateUpdate;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.cart.UMShopCartV2Dao;

import java.util.ArrayList;
import java.util.List;

public class UMShopCartV2Model extends UMModel<ProductInfoV2> {

    /**
     * The one shared instance, created lazily on the first getInstance call.
     */
    private static UMShopCartV2Model mInstance;

    /**
     * The constructor is private, so getInstance is the only way to get this model.
     */
    private UMShopCartV2Model() {}

    /**
     * The method is synchronized, so two threads calling it together cannot each create an
     * instance.
     */
    public static synchronized UMShopCartV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopCartV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopCartV2Dao();
    }

    /**
     * 获取购物车列表
     */
    public void fetchCartList(String province, String city, String country) {
        // The province, city and country are sent with the list request, so one cart can be
        // fetched for different regions.
        RequestCartFetch vo = new RequestCartFetch();
        vo.setProvince(province);
        vo.setCity(city);
        vo.setCountry(country);
        fetchByParam(vo);
    }

    public List<ProductInfoV2> getCartList() {
        return select();
    }

    /**
     * 添加一个商品到购物车
     *
     * @param productId 商品ID
     * @param number    商品个数
     */
    public void addGoodsToCart(String productId, int number) {
        // The number given becomes the item's count in the add request.
        RequestCartItem vo = new RequestCartItem(productId, number);
        List<RequestCartItem> items = new ArrayList<>();
        items.add(vo);

        RequestCartOperateAdd param = new RequestCartOperateAdd(items);
        fetchByParam(param);
    }

    /**
     * 添加指定的多个商品到购物车
     */
    public void addGoodsToCart(List<RequestCartItem> items) {
        RequestCartOperateAdd param = new RequestCartOperateAdd(items);
        fetchByParam(param);
    }

    /**
     * 从购物车移除一个商品
     *
     * @param productId 商品ID
     */
    public void removeGoodsFromCart(String productId) {
        // Only the product ID matters here, so the item count is fixed at 0.
        RequestCartItem vo = new RequestCartItem(productId, 0);
        List<RequestCartItem> items = new ArrayList<>();
        items.add(vo);

        RequestCartOperateRemove param = new RequestCartOperateRemove(items);
        fetchByParam(param);
    }

    /**
     * 从购物车移除指定的多个商品
     */
    public void removeGoodsFromCart(List<RequestCartItem> items) {
        RequestCartOperateRemove param = new RequestCartOperateRemove(items);
        fetchByParam(param);
    }

    /**
     * 更新购物车中的一个商品
     *
     * @param productId 商品ID
     * @param quantity  数量
     */
    public void updateGoodsFromCart(String productId, int quantity) {
        // The quantity is sent as the item's count. What a quantity of 0 does depends on how the
        // update request is handled, not on this model.
        RequestCartItem vo = new RequestCartItem(productId, quantity);
        List<RequestCartItem> items = new ArrayList<>();
        items.add(vo);

        RequestCartOperateUpdate param = new RequestCartOperateUpdate(items);
        fetchByParam(param);
    }

    public void updateGoodsFromCart(List<RequestCartItem> items) {
        RequestCartOperateUpdate param = new RequestCartOperateUpdate(items);
        fetchByParam(param);
    }

}
