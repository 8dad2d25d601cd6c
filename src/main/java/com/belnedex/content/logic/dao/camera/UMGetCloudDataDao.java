/*
 * Fetches CloudData from a single endpoint: initUrls registers only the fetch key, initSerializer
 * decodes responses as JSON into CloudData, and onPreParamByData derives no parameter from the
 * data.
 */
package com.belnedex.content.logic.dao.camera;

import com.belnedex.common.content.beans.camera.CloudData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMGetCloudDataDao extends UMHttpDao<CloudData>{

    /**
     * Only fetch is mapped, so add, remove and update have no URL in this map.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch",NetUrlConfig.getUrl("/service/deviceImage/cloudParam"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(CloudData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CloudData data) {
        return null;
    }

}
