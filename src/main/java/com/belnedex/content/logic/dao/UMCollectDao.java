/*
 * HTTP data access for user collects. It supplies the UMHttpDao base with a JSON serializer for
 * CollectInfo and three endpoint URLs keyed by operation name. It keeps no state of its own and
 * builds no request parameters.
 */
package com.belnedex.content.logic.dao;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMCollectDao extends UMHttpDao<CollectInfo> {

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(CollectInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // Three keys are mapped: "add", "fetch" and "update". The "update" key is bound to the
        // deleteCollect path.
        urls.put("add", NetUrlConfig.getUrl("/service/userCollect/addCollect"));
        urls.put("fetch", NetUrlConfig.getUrl("/service/userCollect/getCollect"));
        urls.put("update", NetUrlConfig.getUrl("/service/userCollect/deleteCollect"));
        return urls;
    }

    /**
     * Returns null for every request type; collectInfo is not read.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, CollectInfo collectInfo) {
        return null;
    }
}
