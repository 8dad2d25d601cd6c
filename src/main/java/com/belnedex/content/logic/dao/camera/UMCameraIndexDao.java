/*
 * Binds IndexInfo records to three HTTP endpoints by subclassing UMHttpDao: initUrls maps the
 * operation names add, fetch and remove to URLs, initSerializer returns a JSON serializer for
 * IndexInfo, and onPreParamByData builds no parameter object from the data.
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

public class UMCameraIndexDao extends UMHttpDao<IndexInfo> {

    /**
     * Each call builds a new map, and an operation name with no key here has no URL in this map.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("add", NetUrlConfig.getUrl("/service/deviceImage/imageImport"));
        map.put("fetch", NetUrlConfig.getUrl("/service/deviceImage/queryUrl"));
        map.put("remove", NetUrlConfig.getUrl("/service/deviceImage/delUrl"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IndexInfo.class);
    }

    /**
     * Returns null whatever the request type or record.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, IndexInfo data) {
        return null;
    }

}
