/*
 * Manages the fast-buy list: add a product, remove entries by fast-buy id (one or many), read the
 * list with full product details, and check whether a product is collected. Each method creates
 * its own fast-buy model, installs a listener and then starts the request. Reading the list takes
 * two steps: the fast-buy fetch yields entries holding product ids and fast-buy ids, then a goods
 * model fetches those products for the stored region, and the results are merged back in fast-buy
 * order. Removal works by fast-buy id, so items passed in need one, such as those returned by
 * getFastBuyGoods, which sets it.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.goods.FastBuyInfoV2;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestFastBuy;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.goods.UMShopFastBuyV2Model;
import com.belnedex.content.logic.models.new_shop.goods.UMShopGoodsV2Model;

import java.util.ArrayList;
import java.util.List;

public class UMShopFastBuyV2Logic extends UMBaseLogic {
    /**
     * Region source for the goods lookup in getFastBuyGoods.
     */
    private UMAddressV2Logic addressLogic = new UMAddressV2Logic();

    public UMShopFastBuyV2Logic(){
        super();
    }

    /**
     * 添加商品到闪电购列表中
     * @param skuId sku标识
     * @param listener 监听器
     */
    public void addGoodsToFastBuy(String skuId, final IUMLogicListener listener){
        final UMShopFastBuyV2Model model = new UMShopFastBuyV2Model();
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Add && result != ResultType.Error){
                    listener.onSuccess("", 0L, 0L);
                }else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        model.addGoodsToFastBuy(skuId);
    }

    /**
     * 添加商品到闪电购列表中
     * @param goodsInfo
     * @param listener 监听器
     */
    public void addGoodsToFastBuy(ProductInfoV2 goodsInfo, final IUMLogicListener listener){
        // Uses the item's product id as the sku id for the string overload.
        this.addGoodsToFastBuy(goodsInfo.getProductId(), listener);
    }

    /**
     * 从闪电购列表中删除指定商品
     * @param goodsInfo 商品信息
     * @param listener 监听器
     */
    public void removeGoodsFromFastBuy(ProductInfoV2 goodsInfo, final IUMLogicListener listener){
        final UMShopFastBuyV2Model model = new UMShopFastBuyV2Model();
        // Without a fast-buy id nothing is sent: the caller gets onError at once (if it gave a
        // listener) and no model listener is installed.
        if(goodsInfo.getFastBuyId() == null){
            if(listener != null){
                listener.onError("没有找到主键");
            }
            return;
        }
        model.setListener(new IUMModelListener() {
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
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        model.removeGoodsFromFastBuy(goodsInfo.getFastBuyId());
    }

    /**
     * 从闪电购列表中删除指定商品
     * @param goodsInfos 商品信息
     * @param listener 监听器
     */
    public void removeGoodsFromFastBuy(List<ProductInfoV2> goodsInfos, final IUMLogicListener listener){
        final UMShopFastBuyV2Model model = new UMShopFastBuyV2Model();
        model.setListener(new IUMModelListener() {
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
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        List<RequestFastBuy> reqItems = new ArrayList<RequestFastBuy>();
        for(ProductInfoV2 item : goodsInfos){
            RequestFastBuy r = new RequestFastBuy();
            // Each entry carries only the item's fast-buy id; product ids are not sent.
            r.setId(item.getFastBuyId());
            reqItems.add(r);
        }

        model.removeGoodsFromFastBuy(reqItems);
    }

    /**
     * 查询闪电购商品列表
     * @param listener 监听器
     */
    public void getFastBuyGoods(final IUMLogicListener listener){
        final UMShopFastBuyV2Model model = new UMShopFastBuyV2Model();
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    // Final so the nested goods callback can match against the same entries the id
                    // list was built from.
                    final List<FastBuyInfoV2> fastBuyItems = model.getFastBuyList();
                    List<String> productIdList = new ArrayList<String>();
                    for(FastBuyInfoV2 item : fastBuyItems){
                        productIdList.add(item.getProductId());
                    }
                    final UMShopGoodsV2Model mShopGoodsModel = new UMShopGoodsV2Model();
                    // This inner callback does not check the caller listener for null because it
                    // is only installed after the outer null check has passed.
                    mShopGoodsModel.setListener(new IUMModelListener() {
                        @Override
                        public void onStarted(OperateType type) {}

                        @Override
                        public void onFinished(OperateType type, ResultType result) {
                            if( type == OperateType.Fetch && result != ResultType.Error){
                                List<ProductInfoV2> goodsList = new ArrayList<ProductInfoV2>();
                                List<ProductInfoV2> goodsData = mShopGoodsModel.getGoodsData();


                                for(FastBuyInfoV2 item : fastBuyItems){
                                    // If no fetched product matches, this empty product stays in
                                    // the list carrying only its fast-buy id, so the result has
                                    // exactly one element per fast-buy entry.
                                    ProductInfoV2 temp = new ProductInfoV2();
                                    // Linear search per entry: n fast-buy entries and m products
                                    // take up to n*m comparisons, and the first product with an
                                    // equal id wins.
                                    for(ProductInfoV2 g : goodsData){
                                        if(item.getProductId().equals(g.getProductId())){
                                            temp = g;
                                            break;
                                        }
                                    }
                                    // When matched, temp is the goods model's own object, so the
                                    // id is set on it directly; entries [A id 7, B id 9] with
                                    // products [B, A] give [A with 7, B with 9].
                                    temp.setFastBuyId(item.getId());
                                    goodsList.add(temp);
                                }

                                // Offset and total count come from the goods fetch, not from the
                                // fast-buy list.
                                listener.onSuccess(goodsList, mShopGoodsModel.getOffset(), mShopGoodsModel.getTotalCount());
                            }else {
                                listener.onError(mShopGoodsModel.getErrorMsg());
                            }
                        }
                    });
                    // Requests exactly the product ids collected above, for the region read from
                    // the address logic.
                    mShopGoodsModel.fetchGoodsByIdList(addressLogic.getProvince(),
                            addressLogic.getCity(),
                            addressLogic.getArea(),
                            productIdList, null, 0, 0);
                }else {
                    // A failed fast-buy fetch stops here; no goods request is made.
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        model.fetchFastBuyGoods();
    }

    /**
     * 判断该商品是否已经被收藏
     * @param skuId
     * @param listener
     */
    public void getIsCollect(String skuId, final IUMLogicListener listener){
        final UMShopFastBuyV2Model model = new UMShopFastBuyV2Model();
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    // Runs through a fast-buy model; onSuccess carries whatever
                    // getFetchCollectData returns, with zero offset and count.
                    listener.onSuccess(model.getFetchCollectData(), 0L, 0L);
                }else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        model.fetchIsCollect(skuId);
    }
}
