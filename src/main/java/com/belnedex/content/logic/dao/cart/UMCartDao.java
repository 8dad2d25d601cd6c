/*
 * Maps ShoppingCartInfo operations onto four shopping-cart endpoints: fetch to list, add to add,
 * remove to delete and update to edit. initSerializer decodes JSON into ShoppingCartInfo, and
 * onPreParamByData builds no parameter object from the data.
 */
package com.belnedex.content.logic.dao.cart;

import com.belnedex.common.content.beans.cart.ShoppingCartInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMCartDao extends UMHttpDao<ShoppingCartInfo> {

    /**
     * The remote path names differ from the keys (remove goes to delete, update to edit), so the
     * key, not the path, is what selects an endpoint in this map.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/shoppingcart/list"));
        map.put("add", NetUrlConfig.getUrl("/service/shoppingcart/add"));
        map.put("remove", NetUrlConfig.getUrl("/service/shoppingcart/delete"));
        map.put("update", NetUrlConfig.getUrl("/service/shoppingcart/edit"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ShoppingCartInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ShoppingCartInfo data) {
        return null;
    }

}
