/*
 * Wires the high-quality playlist request into UMHttpDao: one "fetch" URL, JSON decoding into
 * WangYiMusicMenuInfo, and no parameters built from data.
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
 * 网易云音乐 获取精品歌单列表
 */
public class UMWYHighQualityDao extends UMHttpDao<WangYiMusicMenuInfo> {
    @Override
    protected ISerializer initSerializer() {
        // Shares WangYiMusicMenuInfo with UMWangYiMusicMenuInfoDao and UMWangYiRecommendDao, so
        // all three decode into the same class.
        return new JsonSerializer(WangYiMusicMenuInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getHighQuality"));
        return map;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicMenuInfo data) {
        // Null for every request type, so no UMBaseParam is derived from the data object.
        return null;
    }

}
