/*
 * Wires the music-search request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiSearchInfo, and a parameter hook that returns null.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiSearchInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 音乐搜索
 */
public class UMWangYiSearchDao extends UMHttpDao<WangYiSearchInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // The map's only key is "fetch", and the final address comes from NetUrlConfig.getUrl.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/search"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // No other DAO here uses WangYiSearchInfo.
        return new JsonSerializer(WangYiSearchInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiSearchInfo data) {
        // No UMBaseParam is derived from WangYiSearchInfo, for any request type.
        return null;
    }
}
