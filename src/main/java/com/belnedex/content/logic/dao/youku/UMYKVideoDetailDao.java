/*
 * Sets up an HTTP DAO that fetches one video's detail and reads the JSON reply as YouKuVideo.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YouKuVideo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取优酷视频详情
 */
public class UMYKVideoDetailDao extends UMHttpDao<YouKuVideo> {

    @Override
    protected ISerializer initSerializer() {
        // The serializer is bound to YouKuVideo, the same type as the DAO's generic parameter.
        return new JsonSerializer(YouKuVideo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The detail-video path is resolved by NetUrlConfig.getUrl and stored under the key
        // "fetch".
        urls.put("fetch", NetUrlConfig.getUrl("/service/youku/getDetailVideo"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, YouKuVideo data) {
        // Returns null for all request types, so no parameter is built from the data.
        return null;
    }

}
