/*
 * Forwards shopping-cart actions (add, remove one or many, update quantities, list) to one shared
 * cart model and reports each outcome to an IUMLogicListener. Each public method first installs a
 * new model listener on that shared model and only then starts the request, so the callback is in
 * place before any completion can arrive. Every successful outcome hands the caller the model's
 * current cart list, offset and total count, so add, remove and update also answer with the whole
 * cart. The list fetch also sends the province, city and area read from an address logic instance.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.cart.RequestCartItem;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.cart.UMShopCartV2Model;

import java.util.ArrayList;
import java.util.List;

public class UMShopCartV2Logic extends UMBaseLogic {
    /**
     * Obtained through getInstance, so every instance of this logic class works on the same model
     * object and installs its own listener on it at each call; overlapping calls all go through
     * that one object.
     */
    private UMShopCartV2Model shopCartModel = UMShopCartV2Model.getInstance();
    /**
     * Supplies the province, city and area used when fetching the cart list.
     */
    private UMAddressV2Logic addressLogic = new UMAddressV2Logic();
    public UMShopCartV2Logic() {
        super();
    }

    /**
     * 添加商品到购物车中
     * @param skuId  sku标识id
     * @param count  商品数量
     */
    public void addGoodsToShopCart(String skuId, int count, final IUMLogicListener listener){
        this.shopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // A null caller listener is allowed: the request still runs and its outcome is
                // simply dropped.
                if(listener == null){
                    return;
                }

                // Stricter than the other methods here: only a Fetch operation with Success
                // counts, so a result that is neither Success nor Error, or any operation type
                // other than Fetch, goes to onError with the model's message.
                if(type == OperateType.Fetch && result == ResultType.Success){
                    listener.onSuccess(shopCartModel.getCartList(), shopCartModel.getOffset(), shopCartModel.getTotalCount());
                }else {
                    listener.onError(shopCartModel.getErrorMsg());
                }
            }
        });

        this.shopCartModel.addGoodsToCart(skuId, count);
    }

    /**
     * 从购物车中移除指定商品
     * @param skuId  sku标识id
     */
    public void removeGoodsFromShopCart(String skuId, final IUMLogicListener listener){
        this.shopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                // Success is any non-Error result reported as a Fetch; every other combination
                // becomes onError with the model's message.
                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(shopCartModel.getCartList(), shopCartModel.getOffset(), shopCartModel.getTotalCount());
                }else {
                    listener.onError(shopCartModel.getErrorMsg());
                }
            }
        });
        this.shopCartModel.removeGoodsFromCart(skuId);
    }

    public void removeGoodsFromShopCart(List<ProductInfoV2> cartList, final IUMLogicListener listener){
        this.shopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(shopCartModel.getCartList(), shopCartModel.getOffset(), shopCartModel.getTotalCount());
                }else {
                    listener.onError(shopCartModel.getErrorMsg());
                }
            }
        });

        List<RequestCartItem> reqItems = new ArrayList<RequestCartItem>();
        for(ProductInfoV2 item : cartList){
            // Each entry carries only the product id and a quantity of 0; for two selected items
            // the request holds two entries, both with quantity 0.
            reqItems.add(new RequestCartItem(item.getProductId(), 0));
        }
        this.shopCartModel.removeGoodsFromCart(reqItems);
    }

    /**
     * 获取购物车中的商品
     * @param listener
     */
    public void getShopCartGoods(final IUMLogicListener listener){
        shopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(shopCartModel.getCartList(), shopCartModel.getOffset(), shopCartModel.getTotalCount());
                }else {
                    listener.onError(shopCartModel.getErrorMsg());
                }
            }
        });

        // The region is read from the address logic at the moment of the call and passed straight
        // to the fetch.
        shopCartModel.fetchCartList(addressLogic.getProvince(),addressLogic.getCity(),addressLogic.getArea());
    }


    /**
     * 更新购物车中的商品的数量
     * @param productInfos
     * @param listener
     */
    public void updateShopGoods(List<ProductInfoV2> productInfos, final IUMLogicListener listener){
        this.shopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(shopCartModel.getCartList(), shopCartModel.getOffset(), shopCartModel.getTotalCount());
                }else {
                    listener.onError(shopCartModel.getErrorMsg());
                }
            }
        });

        List<RequestCartItem> reqItems = new ArrayList<RequestCartItem>();
        for(ProductInfoV2 item : productInfos){
            RequestCartItem r = new RequestCartItem();
            r.setProductId(item.getProductId());
            // A null quantity is sent as 1; an item with qty 3 goes out as 3, and one with no qty
            // goes out as 1.
            r.setQty(item.getQty() == null ? 1 : item.getQty().intValue());
            reqItems.add(r);
        }
        this.shopCartModel.updateGoodsFromCart(reqItems);
    }

}
