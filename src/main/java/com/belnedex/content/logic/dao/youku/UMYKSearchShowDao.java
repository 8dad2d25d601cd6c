/*
 * Binds the search-shows-by-keyword path to a ResponseShow serializer, the same response type used
 * for shows by category.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.ResponseShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过关键字搜索接口
 */
public class UMYKSearchShowDao extends UMHttpDao<ResponseShow> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // The full URL comes from NetUrlConfig.getUrl and sits under the "fetch" key.
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/searchesShowByKeyword"));
        return map;
    }

    /**
     * Replies are decoded into ResponseShow.
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponseShow.class);
    }

    /**
     * Null in every case.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ResponseShow data) {
        return null;
    }

}
