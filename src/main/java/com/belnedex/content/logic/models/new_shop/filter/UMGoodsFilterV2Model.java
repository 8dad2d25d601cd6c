/*
 * Loads goods filter options. Each fetchFilter overload leads to the seven-argument one, which
 * fills a RequestGoodsFilter, sets it with filter() and then calls fetch(). The four-argument form
 * leaves catalogId, searchWord and module null. The listener form sets the listener first. getData
 * returns the loaded GoodsFilter items through select().
 */
package com.belnedex.content.logic.models.new_shop.filter;

import com.belnedex.common.content.beans.new_shop.filter.GoodsFilter;
import com.belnedex.common.content.beans.param.new_shop.filter.RequestGoodsFilter;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.new_shop.filter.UMShopGoodsFilterV2Dao;

import java.util.List;

public class UMGoodsFilterV2Model extends UMModel<GoodsFilter> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGoodsFilterV2Dao();
    }

    /**
     * 按渠道和地区获取商品Filter
     */
    public void fetchFilter(String source, String province, String city, String country) {
        // Passes null for catalog, keyword and module, so only source and region reach the
        // request.
        fetchFilter(source, null, null, province, city, country, null);
    }

    /**
     * 获取商品Filter
     *
     * @param source     渠道
     * @param catalogId  目录ID
     * @param searchWord 关键字
     */
    public void fetchFilter(String source, String catalogId, String searchWord, String province,
                            String city, String country, String module) {
        RequestGoodsFilter vo = new RequestGoodsFilter();
        vo.setProvince(province);
        vo.setCity(city);
        vo.setCountry(country);
        vo.setCatalogId(catalogId);
        vo.setSearchWords(searchWord);
        vo.setSource(source);
        vo.setModule(module);
        // The request object must be set with filter() before fetch(), because fetch() itself
        // takes no parameters.
        filter(vo);

        fetch();
    }

    /**
     * 设置监听后按渠道和地区获取商品Filter
     */
    public void fetchFilter(String source, String province, String city, String country, IUMModelListener listener) {
        // The listener is set before the request starts, so it is in place for the response to
        // this call.
        this.setListener(listener);
        fetchFilter(source, province, city, country);
    }

    public List<GoodsFilter> getData() {
        return select();
    }

}
