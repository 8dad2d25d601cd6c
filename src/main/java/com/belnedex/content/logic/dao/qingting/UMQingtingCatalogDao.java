/*
 * Fetches the full radio category list over HTTP and parses it as ResponseQingTingCategories. It
 * registers only a "fetch" endpoint and builds no request parameter from data.
 */
package com.belnedex.content.logic.dao.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.ResponseQingTingCategories;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * qingting分类信息查询Dao
 *
 */
public class UMQingtingCatalogDao extends UMHttpDao<ResponseQingTingCategories> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // This shares its response class with UMQingTingCatalogRecommendDao, so both paths must
        // produce the same JSON shape.
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getCategories"));
        
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            ResponseQingTingCategories data) {
        // Null here means category queries carry only caller-supplied parameters.
        return null;
    }
    
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseQingTingCategories.class);
    }

}
