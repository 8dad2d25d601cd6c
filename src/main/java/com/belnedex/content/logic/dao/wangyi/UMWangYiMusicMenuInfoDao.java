/*
 * Wires the playlists-of-a-tag request into UMHttpDao: one "fetch" URL, JSON decoding into
 * WangYiMusicMenuInfo, and a null parameter hook.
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
 * 网易云音乐 获取歌单
 */
public class UMWangYiMusicMenuInfoDao extends UMHttpDao<WangYiMusicMenuInfo>{
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // The only key is "fetch", and its value is resolved through NetUrlConfig.getUrl.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getPlayListoftag"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Same bean class as UMWYHighQualityDao and UMWangYiRecommendDao, so a field change in
        // WangYiMusicMenuInfo affects all three.
        return new JsonSerializer(WangYiMusicMenuInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicMenuInfo data) {
        // Null for every request type.
        return null;
    }
}
