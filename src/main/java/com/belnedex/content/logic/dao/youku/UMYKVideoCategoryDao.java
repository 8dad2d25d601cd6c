/*
 * Supplies UMHttpDao with the video-category endpoint, a JSON serializer for YoukuVideoCategory
 * and a parameter hook. It also overrides getOperatorId, but only to pass the call on.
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

public class UMYKVideoCategoryDao extends UMHttpDao<YoukuVideoCategory> {

    @Override
    protected ISerializer initSerializer() {
        // The serializer reads replies as YoukuVideoCategory.
        return new JsonSerializer(YoukuVideoCategory.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The address is registered under "fetch" and built by NetUrlConfig.getUrl from the
        // videos-category path.
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getVideosCategory"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, YoukuVideoCategory data) {
        // Every request type yields null here.
        return null;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType requestType, Object requestData) {
        // Passes both arguments unchanged to the superclass, so the result is exactly the
        // inherited operator id.
        return super.getOperatorId(requestType, requestData);
    }
}
