/*
 * Fetches iQiyi video hotness data through the inherited HTTP DAO. A single endpoint sits under
 * the "fetch" key, and JsonSerializer turns each response into IqiyiHotVideoInfo.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiHotVideoInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * iqiyi 视频热度查询
 */
public class UMIqiyiHotDao extends UMHttpDao<IqiyiHotVideoInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getHotVideo"));
        return map;
    }

    /**
     * init serializer by self
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiHotVideoInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiHotVideoInfo param) {
        return null;
    }
}
