/*
 * Fetches the goods catalog from the server over HTTP and reads the JSON reply as
 * GoodsCatalogInfo. Only the "fetch" operation has a URL, and no parameter object is derived from
 * a bean.
 */
package com.belnedex.content.logic.dao.shopping;

import com.belnedex.common.content.beans.goods.GoodsCatalogInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShoppingCatalogDao extends UMHttpDao<GoodsCatalogInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // The key "fetch" selects this endpoint for fetch requests through the base HTTP DAO.
        result.put("fetch", NetUrlConfig.getUrl("/service/goods/getCatalog"));
        return result;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(GoodsCatalogInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, GoodsCatalogInfo jsonBean) {
        return null;
    }
}
