/*
 * Maps one operator key to the shop catalog URL, pairs it with a JSON serializer for ShopCatalog,
 * and builds no request parameter from a data object.
 */
package com.belnedex.content.logic.dao.free_buy.catalog;

import com.belnedex.common.content.beans.free_buy.catalog.ShopCatalog;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 商品分类异步请求处理类对象
 * </pre>
 */
public class UMShopCatalogDao extends UMFreeBuyHttpDao<ShopCatalog> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> mapUrl = new HashMap<>();
        // Stored under "fetch"; the %s after access_token= is a format slot, so the value is a
        // template rather than a finished address.
        mapUrl.put("fetch", NetUrlConfig.getUrl("/service/app/v1/goods/getCatalog?access_token=%s"));
        return mapUrl;
    }

    @Override
    protected ISerializer initSerializer() {
        // Serializer class matches the DAO's type parameter, ShopCatalog.
        return new JsonSerializer(ShopCatalog.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ShopCatalog data) {
        // Null for every request type and data value.
        return null;
    }
}
