/*
 * Pairs the high-quality video list path with a YouKuShow serializer, the same response type used
 * for show details.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 高清优质视频列表
 */
public class UMYKHighQualityDao extends UMHttpDao<YouKuShow> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // The "fetch" key is the only entry; the path is resolved to a full address by
        // NetUrlConfig.getUrl.
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/getHighQuality"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(YouKuShow.class);
    }

    /**
     * No parameter is derived from data: the result is null in every case.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YouKuShow data) {
        return null;
    }

}
