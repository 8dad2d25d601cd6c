/*
 * Talks to the server's favourite-goods service over HTTP. The add, remove and fetch operations
 * each map to their own endpoint, and every reply is read as ProductInfo JSON. No parameter object
 * is derived from a bean.
 */
package com.belnedex.content.logic.dao.shopping;

import com.belnedex.common.content.beans.goods.ProductInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏
 *
 */
public class UMShoppingCollectDao extends UMHttpDao<ProductInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // The keys "add", "remove" and "fetch" pick the endpoint for the matching operation.
        result.put("add", NetUrlConfig.getUrl("/service/goods/addFavouriteGood"));
        result.put("remove", NetUrlConfig.getUrl("/service/goods/delFavouriteGood"));
        result.put("fetch", NetUrlConfig.getUrl("/service/goods/getFavouriteGoodList"));
        return result;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ProductInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ProductInfo jsonBean) {
        return null;
    }
}
