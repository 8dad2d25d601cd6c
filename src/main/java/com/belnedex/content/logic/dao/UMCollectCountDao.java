/*
 * HTTP data access for a user's collect count. It gives the UMHttpDao base a JSON serializer and a
 * single "fetch" URL, and builds no request parameter from its data. It holds no state between
 * calls.
 */
package com.belnedex.content.logic.dao;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.CollectCountInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏数量查询接口
 */
public class UMCollectCountDao extends UMHttpDao<CollectInfo> {

    /**
     * The serializer parses CollectCountInfo, while the class is typed on CollectInfo.
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(CollectCountInfo.class);
    }

    /**
     * Only "fetch" is registered; there is no add or update URL here.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/userCollect/getCollectCount"));
        return urls;
    }

    /**
     * Returns null for every request type; collectInfo is never read.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, CollectInfo collectInfo) {
        return null;
    }
}
