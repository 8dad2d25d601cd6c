/*
 * Gives UMHttpDao the three hooks it asks for on the show-category request: an endpoint map, a
 * JSON serializer for YoukuVideoCategory, and a parameter builder.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求优酷剧集列表分类dao
 */
public class UMYKShowCategoryDao extends UMHttpDao<YoukuVideoCategory> {

    @Override
    protected Map<String, String> initUrls() {
        // The one endpoint goes under the key "fetch", and NetUrlConfig.getUrl turns the service
        // path into the full address.
        Map<String, String> urls = new HashMap<>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getShowCategory"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        // The serializer targets YoukuVideoCategory, the same type as the DAO's generic parameter.
        return new JsonSerializer(YoukuVideoCategory.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, YoukuVideoCategory data) {
        // No request parameter is built from the data: every request type gets null.
        return null;
    }
}
