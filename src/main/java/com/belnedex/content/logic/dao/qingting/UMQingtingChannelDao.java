/*
 * Fetches channel lists over HTTP and parses them into ResponseQingTingChannels. A single "fetch"
 * endpoint is registered, and onPreParamByData returns null, so all query parameters come from
 * callers.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingChannels;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 云听Channel列表查询dao
 *
 */
public class UMQingtingChannelDao extends
        UMHttpDao<ResponseQingTingChannels> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // UMQingTingRecommendDao maps its reply to this same class, so these two differ only in
        // endpoint.
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getChannelsList"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            ResponseQingTingChannels data) {
        return null;
    }
    
    @Override
    protected ISerializer initSerializer() {
        // The class passed to JsonSerializer must match the generic parameter, otherwise replies
        // would not parse into ResponseQingTingChannels.
        return new JsonSerializer(ResponseQingTingChannels.class);
    }

}
