/*
 * Loads one brand's goods a page at a time. fetchGoods puts the brand into a RequestShoppingBrand
 * and passes it with the page index and size to fetchByParamPage. getData returns the loaded items
 * through select().
 */
package com.belnedex.content.logic.models.new_shop.brand;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.new_shop.brand.RequestShoppingBrand;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.brand.UMShoppingGoodsV2Dao;

import java.util.List;

public class UMShoppingGoodsV2Model extends UMModel<ProductInfoV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShoppingGoodsV2Dao();
    }

    public void fetchGoods(String brand, int pageIndex, int pageSize) {
        RequestShoppingBrand param = new RequestShoppingBrand();
        // The brand string travels as the request's source field, not as a separate brand field.
        param.setSource(brand);
        fetchByParamPage(param, pageIndex, pageSize);
    }

    public List<ProductInfoV2> getData() {
        return select();
    }

}
