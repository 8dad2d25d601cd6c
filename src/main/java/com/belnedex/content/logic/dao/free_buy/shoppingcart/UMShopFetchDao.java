/*
 * Fetches the product list of the free-buy cart: one list endpoint under "fetch", responses parsed
 * as ProductInfoV2 JSON, and no parameter built from data.
 */
package com.belnedex.content.logic.dao.free_buy.shoppingcart;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取购物车商品列表
 */
public class UMShopFetchDao extends UMFreeBuyHttpDao<ProductInfoV2> {

    /**
     * The add-cart DAO uses the same key with a different path, so each DAO instance resolves
     * "fetch" through its own map; the %s takes the access token.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/shoppingcart/list?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ProductInfoV2.class);
    }

    /**
     * Always null, whatever the request type or data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ProductInfoV2 data) {
        return null;
    }
}
