/*
 * Configures an HTTP DAO for video favorites. The add, remove and fetch actions each map to their
 * own server endpoint, and replies are parsed from JSON into ResponseVideoCollect.
 */
package com.belnedex.content.logic.dao.video;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.video.ResponseVideoCollect;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏相关（添加，删除，查询）
 *
 */
public class UMVideoCollectDao extends UMHttpDao<ResponseVideoCollect> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("add", NetUrlConfig.getUrl("/service/pptv/addCollect"));
        urls.put("remove", NetUrlConfig.getUrl("/service/pptv/deleteCollect"));
        urls.put("fetch", NetUrlConfig.getUrl("/service/pptv/getCollect"));

        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseVideoCollect.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ResponseVideoCollect t) {
        // Returns null, so no request param is derived from a ResponseVideoCollect bean.
        return null;
    }

}
