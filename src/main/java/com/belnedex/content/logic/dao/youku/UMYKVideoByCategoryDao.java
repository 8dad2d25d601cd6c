/*
 * Configures an HTTP DAO that asks for videos of a category and reads the JSON reply as
 * ResponseVideoByCategory.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.ResponseVideoByCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据优酷视频分类获得视频列表
 */
public class UMYKVideoByCategoryDao extends UMHttpDao<ResponseVideoByCategory> {

    @Override
    protected ISerializer initSerializer() {
        // Replies are deserialized into ResponseVideoByCategory, matching the DAO's generic type.
        return new JsonSerializer(ResponseVideoByCategory.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The single endpoint is stored under "fetch", and its full address comes from
        // NetUrlConfig.getUrl on the videos-by-category path.
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getVideosByCategory"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseVideoByCategory data) {
        // No parameter is derived from the data: null is returned whatever the request type.
        return null;
    }
}
