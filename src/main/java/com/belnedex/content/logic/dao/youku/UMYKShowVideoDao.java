/*
 * Sets up an HTTP DAO for the shows-videos request, with one endpoint and a JSON serializer for
 * ResponseShowsVideos.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.ResponseShowsVideos;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求优酷剧集列表视频dao
 */
public class UMYKShowVideoDao extends UMHttpDao<ResponseShowsVideos> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The key "fetch" holds the address that NetUrlConfig.getUrl builds from the shows-videos
        // service path.
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getShowsVideos"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        // The serializer is bound to ResponseShowsVideos, so replies are read as that type.
        return new JsonSerializer(ResponseShowsVideos.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseShowsVideos data) {
        // Returns null for every request type, so nothing from a ResponseShowsVideos value feeds
        // the request.
        return null;
    }

}
