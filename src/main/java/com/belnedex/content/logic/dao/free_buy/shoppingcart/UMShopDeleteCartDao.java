/*
 * Removes goods from the free-buy shopping cart by giving the base HTTP DAO one delete endpoint, a
 * JSON serializer for UMBaseContentData and no parameter built from data.
 */
package com.belnedex.content.logic.dao.free_buy.shoppingcart;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除购物车里的商品
 */
public class UMShopDeleteCartDao extends UMFreeBuyHttpDao<UMBaseContentData> {

    /**
     * Only the key "remove" is registered, so any operator id other than "remove" finds no URL in
     * this map; the %s holds the access token.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("remove", NetUrlConfig.getUrl("/service/app/v1/shoppingcart/delete?access_token=%s"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMBaseContentData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, UMBaseContentData data) {
        return null;
    }
}
