/*
 * Fetches the O2O shop list, filtered by a price range and ordered by the given order types.
 * fetchO2oShop copies both lists into a RequestO2OGoodsShop, fixes channelTo and passes the
 * request to fetchByParam. getData reads the O2oShopInfo results through select(), and initDAO
 * supplies O2oShopFetchDao.
 */
package com.belnedex.content.logic.models.free_buy.o2o;

import com.belnedex.common.content.beans.free_buy.o2o.O2oShopInfo;
import com.belnedex.common.content.beans.param.free_buy.o2o.RequestO2OGoodsShop;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.o2o.O2oShopFetchDao;

import java.math.BigDecimal;
import java.util.List;

/**
 * 获取o2o商家Model
 */

public class O2oShopFetchModel extends UMModel<O2oShopInfo> {
    /**
     * 获取O2O 商家列表
     *
     */
    public void fetchO2oShop(List<BigDecimal> priceRang, List<Integer> orderType) {
        RequestO2OGoodsShop requestO2OGoodsShop = new RequestO2OGoodsShop();
        requestO2OGoodsShop.setOrderType(orderType);
        requestO2OGoodsShop.setPriceRange(priceRang);
        // channelTo is always "2" here; callers cannot choose it.
        requestO2OGoodsShop.setChannelTo("2");

        fetchByParam(requestO2OGoodsShop);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new O2oShopFetchDao();
    }

    public List<O2oShopInfo> getData() {
        return select();
    }
}
