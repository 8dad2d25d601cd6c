/*
 * Fetches area data over HTTP through the UMHttpDao base, with a single "fetch" URL and a JSON
 * serializer for ResponseAreaData. No request parameters are built. It pairs with
 * UMAreaVersionDao, which calls a sibling path.
 */
package com.belnedex.content.logic.dao.area;

import com.belnedex.common.content.beans.area.ResponseAreaData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMAreaDataDao extends UMHttpDao<ResponseAreaData> {
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseAreaData.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // getArea sits beside getAreaVersion under /service/receiver.
        urls.put("fetch", NetUrlConfig.getUrl("/service/receiver/getArea"));
        return urls;
    }

    /**
     * Returns null for every request type; data is ignored.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseAreaData data) {
        return null;
    }
}
