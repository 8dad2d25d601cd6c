/*
 * Searches goods for one shared model, which getInstance creates lazily. Three searchGoods
 * overloads lead to the thirteen-argument form. That form fills a RequestGoodsSearchFetch with
 * keywords, filters and region, sets it with filter() and fetches one page by start index and item
 * count. getGoodsData returns the loaded items through select().
 */
package com.belnedex.content.logic.models.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsSearchFetch;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.goods.UMShopGoodsV2Dao;

import java.math.BigDecimal;
import java.util.List;

public class UMShopSearchGoodsV2Model extends UMModel<ProductInfoV2> {

    private static UMShopSearchGoodsV2Model mInstance;

    private UMShopSearchGoodsV2Model() {
    }

    public static synchronized UMShopSearchGoodsV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopSearchGoodsV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGoodsV2Dao();
    }

    /**
     * 搜索商品
     */
    public void searchGoods(String province, String city, String country, String searchWords, List<Integer> orderType, int startIndex, int intemCount, String module) {
        // Keyword-only search: platSource, salesPromotion, brandName, priceRange and catalogId are
        // all passed as null.
        searchGoods(province, city, country, searchWords, null, null, null, null, null, orderType, startIndex, intemCount, module);
    }

    /**
     * 按目录和来源平台搜索商品
     */
    public void searchGoods(String province, String city, String country, String searchWords, List<Integer> orderType, int startIndex, int intemCount, Long catalogId, List<String> platSource, String module) {
        // Adds catalog and platform sources while leaving promotions, brands and price range null.
        // Here catalogId and platSource come after the paging values, unlike in the full form.
        searchGoods(province, city, country, searchWords, platSource, null, null, null, catalogId, orderType, startIndex, intemCount, module);
    }

    /**
     * 搜索商品与Filter
     */
    public void searchGoods(String province, String city, String country, String searchWords, List<String> platSource, List<String> salesPromotion, List<String> brandName, List<BigDecimal> priceRange, Long catalogId, List<Integer> orderType, int startIndex, int intemCount, String module) {
        // The full form never sets a source field on the request, only region, keywords, filter
        // lists, catalog, order type and module.
        RequestGoodsSearchFetch vo = new RequestGoodsSearchFetch();
        vo.setProvince(province);
        vo.setCity(city);
        vo.setSearchWords(searchWords);
        vo.setPlatSource(platSource);
        vo.setSalesPromotion(salesPromotion);
        vo.setBrandName(brandName);
        // The price range is passed as a list of BigDecimal values, exactly as the caller built
        // it.
        vo.setPriceRange(priceRange);
        vo.setCatalogId(catalogId);
        vo.setOrderType(orderType);
        vo.setCountry(country);
        vo.setModule(module);

        // The request must be set with filter() before fetch(startIndex, intemCount), which
        // carries only the paging values.
        filter(vo);
        fetch(startIndex, intemCount);
    }

    public List<ProductInfoV2> getGoodsData() {
        return select();
    }
}
