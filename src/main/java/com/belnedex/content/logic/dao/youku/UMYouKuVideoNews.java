/*
 * Configures an HTTP DAO for the news-videos request. Its replies share the ResponseShowsVideos
 * shape used for show videos.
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
 * 请求优酷新闻视频dao
 */
public class UMYouKuVideoNews extends UMHttpDao<ResponseShowsVideos> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The one endpoint sits under "fetch", and NetUrlConfig.getUrl builds it from the
        // news-videos path.
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getVideosNews"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        // Replies are deserialized as ResponseShowsVideos.
        return new JsonSerializer(ResponseShowsVideos.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, ResponseShowsVideos data) {
        // Null for every request type, so no parameter comes from the data.
        return null;
    }

}
