/*
 * Fetches iQiyi recommended categories. initUrls puts the recommend-category path under the
 * "fetch" key, and JsonSerializer parses responses into IqiyiCategoryInfo, the same bean
 * UMIqiyiCatalogDao uses. onPreParamByData derives no parameter from data.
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

/**
 * iqiyi 推荐分类查询
 */
public class UMIqiyiRecommendCategoryDao extends UMHttpDao<IqiyiCategoryInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/iqiyi/getRecommendCategory"));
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
