/*
 * Fetches iQiyi category data. One endpoint is registered under the "fetch" key, and
 * JsonSerializer parses responses into IqiyiCategoryInfo. onPreParamByData returns null, so no
 * request parameter is built from a data object.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiCategoryInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMIqiyiCatalogDao extends UMHttpDao<IqiyiCategoryInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getIqiyiCategoryWithHot"));
        return map;
    }

    /**
     * init serializer by self
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiCategoryInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiCategoryInfo param) {
        return null;
    }
}
