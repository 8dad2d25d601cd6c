/*
 * Keeps one shared model for a single product's detail. fetchShopGoodsDetail sets a
 * RequestGoodsDetailFetch with the product ID and region through filter() and then fetches.
 * getShopGoodsInfo returns the first loaded ProductInfoV2, or null when nothing is loaded.
 */
package com.belnedex.content.logic.models.new_shop.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestGoodsDetailFetch;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.goods.UMShopGoodsV2Dao;

import java.util.List;

public class UMShopGoodsDetailV2Model extends UMModel<ProductInfoV2> {

    private static UMShopGoodsDetailV2Model mInstance;

    /**
     * The constructor is private, so the lazily created getInstance object is the only instance.
     */
    private UMShopGoodsDetailV2Model() {}

    public static synchronized UMShopGoodsDetailV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopGoodsDetailV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopGoodsV2Dao();
    }

    public void fetchShopGoodsDetail(String province, String city, String country, String productId) {
        RequestGoodsDetailFetch vo = new RequestGoodsDetailFetch();
        vo.setProductId(productId);
        vo.setProvince(province);
        vo.setCity(city);
        vo.setCountry(country);
        // The request must be set with filter() before fetch(), since fetch() takes no parameters.
        filter(vo);

        fetch();
    }

    public ProductInfoV2 getShopGoodsInfo() {
        List<ProductInfoV2> beans = select();
        // Only the first item is returned. A null or empty selection gives null, which callers
        // must check.
        if (beans != null && beans.size() > 0) {
            return beans.get(0);
        }
        return null;
    }

}
