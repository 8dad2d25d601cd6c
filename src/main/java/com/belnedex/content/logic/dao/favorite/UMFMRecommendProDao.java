/*
 * Fetches recommended program lists as ResponseQingTingPrograms from one service path under the
 * fetch key, decoding the JSON body into that class and deriving no request parameter from the
 * data.
 */
package com.belnedex.content.logic.dao.favorite;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMFMRecommendProDao extends UMHttpDao<ResponseQingTingPrograms> {

    /**
     * Only fetch is registered; the relative path goes through NetUrlConfig.getUrl like every
     * other endpoint in these DAOs.
     */
    @Override
    protected Map<String, String> initUrls() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/qingting/getRecommendProgramsList"));

        return map;
    }

    @Override
    protected ISerializer initSerializer() {

        return new JsonSerializer(ResponseQingTingPrograms.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ResponseQingTingPrograms data) {

        return null;
    }

}
