/*
 * Wires the hot-recommendation request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiMusicMenuInfo, and no parameters from data.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取热门推荐
 */
public class UMWangYiRecommendDao extends UMHttpDao<WangYiMusicMenuInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // Only "fetch" is registered, and it points at the address NetUrlConfig.getUrl builds from
        // the path.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getRecommendHot"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Same bean as UMWYHighQualityDao and UMWangYiMusicMenuInfoDao.
        return new JsonSerializer(WangYiMusicMenuInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicMenuInfo data) {
        // Returns null for every request type.
        return null;
    }
}
