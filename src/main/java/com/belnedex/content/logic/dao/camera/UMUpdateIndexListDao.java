/*
 * Sends IndexInfo records to one batch endpoint registered under the update key, with a JSON
 * serializer for IndexInfo and no parameter built from the data.
 */
package com.belnedex.content.logic.dao.camera;

import com.belnedex.common.content.beans.camera.IndexInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMUpdateIndexListDao extends UMHttpDao<IndexInfo>{

    /**
     * Only update is mapped; the add, fetch and remove endpoints for IndexInfo are in
     * UMCameraIndexDao instead.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("update", NetUrlConfig.getUrl("/service/deviceImage/batchUrl"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IndexInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, IndexInfo data) {
        return null;
    }

}
