/*
 * Fetches recommended hot iQiyi programs from one endpoint under the "fetch" key and parses
 * responses into IqiyiProgramInfo with JsonSerializer. onPreParamByData always returns null, so no
 * parameter is derived from data.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMIqiyiReommendV2Dao extends UMHttpDao<IqiyiProgramInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getRecommendHot"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiProgramInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiProgramInfo param) {
        return null;
    }
}
