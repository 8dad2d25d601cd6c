/*
 * Wraps favourite-list operations: fetch a page of favourites for the stored region, add one
 * product, and remove one or several. Each method builds its model, installs a listener that maps
 * the model's reported operation and result to onSuccess or onError, and then starts the request.
 * Only the list fetch returns data; add and remove confirm success with an empty string and zero
 * offset and count, and leave any refresh of the list to the caller.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsCollectOperate;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.goods.UMShopCollectGoodsV2Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites operations; each call runs on a collect model of its own, so overlapping calls each
 * get their own answer.
 */
public class UMShopCollectGoodsV2Logic extends UMBaseLogic {
    /**
     * Source of province, city and area for the list fetch only.
     */
    private UMAddressV2Logic addressV2Logic = new UMAddressV2Logic();

    public UMShopCollectGoodsV2Logic(){
        super();
    }

    /**
     * 获取商品收藏列表
     * @param pageIndex 页号
     * @param pageSize  每页条数目
     * @param listener  监听器
     */
    public void getCollectGoodsList(int pageIndex, int pageSize, final IUMLogicListener listener){
        final UMShopCollectGoodsV2Model collectGoodsV2Model = new UMShopCollectGoodsV2Model();
        collectGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // With a null listener the result is ignored, but the request still runs.
                if(listener == null){
                    return;
                }

                // Success returns the model's collected list with its offset and total count; any
                // non-Fetch operation or Error result yields the model's error message.
                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(collectGoodsV2Model.getCollectListData(), collectGoodsV2Model.getOffset(), collectGoodsV2Model.getTotalCount());
                }else {
                    listener.onError(collectGoodsV2Model.getErrorMsg());
                }
            }
        });
        // pageIndex and pageSize are passed through unchanged; their base and limits are up to the
        // model.
        collectGoodsV2Model.fetchCollectList(addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(), pageIndex, pageSize);
    }

    /**
     * 将指定商品添加到收藏列表中
     * @param skuId  sku标识编号
     * @param listener 监听器
     */
    public void addCollectShopGoods(String skuId, final IUMLogicListener listener){
        final UMShopCollectGoodsV2Model collectGoodsV2Model = new UMShopCollectGoodsV2Model();
        collectGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                // Success requires the model to report an Add operation; a non-Error result
                // reported under any other type still goes to onError.
                if(type == OperateType.Add && result != ResultType.Error){
                    listener.onSuccess("", 0L, 0L);
                }else {
                    listener.onError(collectGoodsV2Model.getErrorMsg());
                }
            }
        });

        collectGoodsV2Model.addCollectGoods(skuId);
    }

    /**
     * 从收藏列表中删除商品
     * @param skuId sku编号
     * @param listener 监听器
     */
    public void removeCollectShopGoods(String skuId, final IUMLogicListener listener){
        final UMShopCollectGoodsV2Model collectGoodsV2Model = new UMShopCollectGoodsV2Model();
        collectGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                // Same check as the list-based removal: the model must report Remove with a
                // non-Error result.
                if(type == OperateType.Remove && result != ResultType.Error){
                    listener.onSuccess("", 0L, 0L);
                }else {
                    listener.onError(collectGoodsV2Model.getErrorMsg());
                }
            }
        });
        collectGoodsV2Model.removeCollectGoods(skuId);
    }

    /**
     * 从收藏列表中删除多个商品
     * @param goodsList 商品列表
     * @param listener 监听器
     */
    public void removeCollectShopGoods(List<ProductInfoV2> goodsList, final IUMLogicListener listener){
        final UMShopCollectGoodsV2Model collectGoodsV2Model = new UMShopCollectGoodsV2Model();
        collectGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Remove && result != ResultType.Error){
                    listener.onSuccess("", 0L, 0L);
                }else {
                    listener.onError(collectGoodsV2Model.getErrorMsg());
                }
            }
        });
        List<RequestGoodsCollectOperate> reqItems = new ArrayList<RequestGoodsCollectOperate>();
        for(ProductInfoV2 g : goodsList){
            RequestGoodsCollectOperate r = new RequestGoodsCollectOperate();
            // Only the product id is set on each request entry; an empty goodsList sends an empty
            // request list.
            r.setProductId(g.getProductId());
            reqItems.add(r);
        }

        collectGoodsV2Model.removeCollectGoods(reqItems);
    }
}
