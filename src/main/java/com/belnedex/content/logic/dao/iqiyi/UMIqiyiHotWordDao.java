/*
 * Fetches the current iQiyi hot titles. initUrls maps the single "fetch" key to the hot-title
 * path, and JsonSerializer parses responses into IqiyiHotWordInfo. onPreParamByData derives no
 * parameter from data.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiHotWordInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * iqiyi 当前热点 dao
 */
public class UMIqiyiHotWordDao extends UMHttpDao<IqiyiHotWordInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getHotTitle"));
        return map;
    }

    /**
     * init serializer by self
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiHotWordInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiHotWordInfo param) {
        return null;
    }
}
