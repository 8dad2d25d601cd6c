/*
 * Manages the quick-buy list. Items are added by product ID through addItem and removed by their
 * quick-buy entry ID through remove or removeByParam. fetchFastBuyGoods loads the list, which
 * getFastBuyList returns sorted on "time". fetchIsCollect sets a RequestFastBuyExist filter before
 * fetching, and getFetchCollectData reads that answer from the first loaded item.
 */
package com.belnedex.content.logic.models.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.FastBuyExistInfoV2;
import com.belnedex.common.content.beans.new_shop.goods.FastBuyInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestFastBuy;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestFastBuyExist;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.goods.UMFastBuyV2Dao;

import java.util.ArrayList;
import java.util.List;

public class UMShopFastBuyV2Model extends UMModel<FastBuyInfoV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFastBuyV2Dao();
    }

    /**
     * 添加1个商品到快购
     */
    public void addGoodsToFastBuy(String productId) {
        RequestFastBuy vo = new RequestFastBuy();
        vo.setProductId(productId);
        addItem(vo);
    }

    /**
     * 从快购移除一个商品
     *
     * @param id 快购条目ID
     */
    public void removeGoodsFromFastBuy(String id) {
        RequestFastBuy vo = new RequestFastBuy();
        // Removal uses the quick-buy entry ID, not the product ID that addGoodsToFastBuy takes.
        vo.setId(id);
        remove(vo);
    }

    /**
     * 从快购移除指定的多个商品
     *
     * @param items 移除的商品
     */
    public void removeGoodsFromFastBuy(List<RequestFastBuy> items) {
        // Each item is copied into a List of UMBaseParam because a List of RequestFastBuy is not
        // that type in Java. An empty list gives an empty params list, and a null list throws when
        // the loop starts.
        List<UMBaseParam> params = new ArrayList<UMBaseParam>();
        for (RequestFastBuy vo : items) {
            params.add(vo);
        }

        removeByParam(params);
    }

    public void fetchFastBuyGoods() {
        fetch();
    }

    /**
     * 查看商品是存在于快购
     *
     * @param productId 商品ID
     */
    public void fetchIsCollect(String productId) {
        RequestFastBuyExist vo = new RequestFastBuyExist();
        vo.setProductId(productId);

        // The existence request is set as the filter before fetch(), so the next loaded data is
        // the answer for this product.
        filter(vo);
        fetch();
    }

    public FastBuyExistInfoV2 getFetchCollectData() {
        List<FastBuyInfoV2> result = select();
        // Starts from a new FastBuyExistInfoV2, so the method never returns null. That default is
        // kept when nothing is loaded or when the first item is a plain FastBuyInfoV2.
        FastBuyExistInfoV2 info = new FastBuyExistInfoV2();
        if (result != null && result.size() > 0) {
            FastBuyInfoV2 temp = result.get(0);
            if (temp instanceof FastBuyExistInfoV2) {
                info = (FastBuyExistInfoV2) temp;
            }
        }
        return info;
    }

    public List<FastBuyInfoV2> getFastBuyList() {
        // Sorts on the "time" field with the flag false and then selects, so the list comes back
        // in that order.
        return sort("time", false).select();
    }

}
