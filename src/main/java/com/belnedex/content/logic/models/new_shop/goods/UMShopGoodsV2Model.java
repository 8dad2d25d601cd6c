/*
 * Loads paged goods lists for one shared model, which getInstance creates lazily. Every fetch
 * builds a request, sets it with filter() and then calls fetch with a start index and item count.
 * fetchGoods covers catalog, recommend and related lists through its QueryType. The other fetch
 * methods fix that type and null out unused fields. fetchGoodsByIdList sends a
 * RequestGoodsByIdList instead. getGoodsData returns the loaded items through select().
 */
package com.belnedex.content.logic.models.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsByIdList;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsFetch;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.goods.UMShopGoodsV2Dao;

import java.util.List;

public class UMShopGoodsV2Model extends UMModel<ProductInfoV2> {

    private static UMShopGoodsV2Model mInstance;

    /**
     * The class has no explicit constructor, so the default public one can still make instances
     * apart from this shared one.
     */
    public static synchronized UMShopGoodsV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopGoodsV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGoodsV2Dao();
    }

    public void fetchGoods(String source, String province, String city, String country, Long catalogId, List<Integer> orderType, RequestGoodsFetch.QueryType queryType, int startIndex, int intemCount, String placeKey, String module) {
        RequestGoodsFetch vo = new RequestGoodsFetch();
        vo.setProvince(province);
        vo.setCity(city);
        vo.setCatalogId(catalogId);
        vo.setQueryType(queryType);
        vo.setOrderType(orderType);
        vo.setCountry(country);
        vo.setSource(source);
        vo.setPlaceKey(placeKey);
        vo.setModule(module);

        // The request must be set with filter() before fetch(startIndex, intemCount), which takes
        // only the paging values.
        filter(vo);
        fetch(startIndex, intemCount);
    }

    public void fetchGoodsByCatalogId(String source, String province, String city, String country, Long catalogId, List<Integer> orderType, int startIndex, int intemCount, String placeKey, String module) {
        // Uses QueryType.NormalList and passes every other argument through unchanged.
        fetchGoods(source, province, city, country, catalogId, orderType, RequestGoodsFetch.QueryType.NormalList, startIndex, intemCount, placeKey, module);
    }

    public void fetchRecommendGoods(String source, String province, String city, String country, int startIndex, int intemCount) {
        // Uses QueryType.MainRecommend and passes null for catalog, order type, placeKey and
        // module.
        fetchGoods(source, province, city, country, null, null, RequestGoodsFetch.QueryType.MainRecommend, startIndex, intemCount, null, null);
    }

    public void fetchRelationRecommendGoods(String province, String city, String country) {
        // Uses QueryType.RelationRecommend with a null source and passes -1 for both the start
        // index and the item count.
        fetchGoods(null, province, city, country, null, null, RequestGoodsFetch.QueryType.RelationRecommend, -1, -1, null, null);
    }

    public void fetchGoodsByIdList(String province, String city, String country, List<String> productIdList, List<Integer> orderType, int startIndex, int intemCount) {
        // Sends only product IDs, region and order type. Source, catalog and module are not set on
        // this request.
        RequestGoodsByIdList vo = new RequestGoodsByIdList();
        vo.setProductIdList(productIdList);
        vo.setProvince(province);
        vo.setCity(city);
        vo.setCountry(country);
        vo.setOrderType(orderType);

        filter(vo);
        fetch(startIndex, intemCount);
    }

    public List<ProductInfoV2> getGoodsData() {
        return select();
    }

}
