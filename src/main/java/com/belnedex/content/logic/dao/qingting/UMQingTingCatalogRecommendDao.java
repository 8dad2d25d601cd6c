/*
 * Fetches recommended radio categories over HTTP and deserializes them as
 * ResponseQingTingCategories. Only a "fetch" endpoint is registered, so this object supports
 * reading only.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 展示qingting推荐数据的数据查询类
 *
 */
public class UMQingTingCatalogRecommendDao extends UMHttpDao<ResponseQingTingCategories> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // UMQingtingCatalogDao uses the same response class and differs only in this path, which
        // returns the recommended subset rather than the full category list.
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getRecommendCategories"));
        
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            ResponseQingTingCategories data) {
        // Null means no parameter is built from a response object; fetch parameters come from the
        // caller.
        return null;
    }

    
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseQingTingCategories.class);
    }

}
