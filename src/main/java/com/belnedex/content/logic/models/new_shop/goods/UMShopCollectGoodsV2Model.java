/*
 * Loads the user's favorite goods and adds or removes favorites by product ID. fetchCollectList
 * sets a region RequestGoodsCollectFetch with filter() and then fetches one page. addCollectGoods
 * sends a single RequestGoodsCollectOperate through addItem. Both remove overloads end in one
 * remove() call with a RequestGoodsCollectRemove wrapping a list of operate items.
 * getCollectListData returns the loaded items through select().
 */
package com.belnedex.content.logic.models.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsCollectFetch;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsCollectOperate;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsCollectRemove;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.goods.UMShopCollectV2Dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Favorites model: the shared one from getInstance, or one of a caller's own for each request.
 */
public class UMShopCollectGoodsV2Model extends UMModel<ProductInfoV2> {

    /**
     * Created lazily by the synchronized getInstance. Instances built with the public constructor
     * are separate from it.
     */
    private static UMShopCollectGoodsV2Model mInstance;

    public UMShopCollectGoodsV2Model() {}

    public static synchronized UMShopCollectGoodsV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopCollectGoodsV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopCollectV2Dao();
    }

    /**
     * 获取收藏LIST
     */
    public void fetchCollectList(String province, String city, String country, int pageIndex, int pageItemCount) {
        RequestGoodsCollectFetch vo = new RequestGoodsCollectFetch(province, city, country);
        // The region request must be set with filter() before fetch(), since fetch() only takes
        // the paging values.
        filter(vo);

        fetch(pageIndex, pageItemCount);
    }

    public List<ProductInfoV2> getCollectListData() {
        return select();
    }

    /**
     * 添加1个商品到收藏
     */
    public void addCollectGoods(String productId) {
        RequestGoodsCollectOperate vo = new RequestGoodsCollectOperate();
        vo.setProductId(productId);
        // Adding sends one product at a time. There is no list form for adding.
        addItem(vo);
    }

    /**
     * 从收藏移除一个商品
     */
    public void removeCollectGoods(String productId) {
        List<RequestGoodsCollectOperate> items = new ArrayList<>();
        RequestGoodsCollectOperate vo = new RequestGoodsCollectOperate();
        vo.setProductId(productId);
        items.add(vo);

        // The single ID is wrapped in a one-element list, so single and batch removal send the
        // same request.
        removeCollectGoods(items);
    }

    /**
     * 从收藏移除指定的多个商品
     */
    public void removeCollectGoods(List<RequestGoodsCollectOperate> items) {
        remove(new RequestGoodsCollectRemove(items));
    }

}
