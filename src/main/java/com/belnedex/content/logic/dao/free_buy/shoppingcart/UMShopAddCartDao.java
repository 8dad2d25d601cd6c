/*
 * Sends the add-to-cart request of the free-buy shop: the base HTTP DAO gets one endpoint URL, a
 * JSON serializer for ProductInfoV2 and no parameter built from data.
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
 * 向购物车中添加商品
 */
public class UMShopAddCartDao extends UMFreeBuyHttpDao<ProductInfoV2> {

    /**
     * The add endpoint is stored under the key "fetch", not "add", so only a lookup of "fetch"
     * reaches it; the %s is a format slot for the access token.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/shoppingcart/add?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ProductInfoV2.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ProductInfoV2 data) {
        return null;
    }
}
