/*
 * Pages through O2O goods in one category. fetchGoodsByCatalog builds the request and hands it to
 * filter, then calls fetch with the page index and size, so the request is set before the fetch
 * runs. getData returns the ProductInfoV2 list from select(), and initDAO supplies
 * O2oGoodsFetchByCatalogDao.
 */
package com.belnedex.content.logic.models.free_buy.o2o;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.free_buy.o2o.RequestO2oGoodsByCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.o2o.O2oGoodsFetchByCatalogDao;

import java.util.List;

/**
 * 按类目获取o2o商品Model
 */

public class O2oGoodsFetchByCatalogModel extends UMModel<ProductInfoV2> {
    /**
     * 按类目获取O2O 商品列表
     *
     * @param source 来源
     */
    public void fetchGoodsByCatalog(String categoryId, String source, int pageIndex, int pageSize) {
        RequestO2oGoodsByCatalog request = new RequestO2oGoodsByCatalog();
        request.setSource(source);
        // The category id is sent in the searchWord field.
        request.setSearchWord(categoryId);
        filter(request);

        fetch(pageIndex, pageSize);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new O2oGoodsFetchByCatalogDao();
    }

    public List<ProductInfoV2> getData() {
        return select();
    }
}
