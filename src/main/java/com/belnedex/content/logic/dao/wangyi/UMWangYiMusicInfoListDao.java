/*
 * Wires the multi-song detail request into UMHttpDao: a "fetch" URL for the tracks endpoint, JSON
 * decoding into WangYiMusicDetailInfo, and no parameters from data.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取歌曲详情 多首
 */
public class UMWangYiMusicInfoListDao extends UMHttpDao<WangYiMusicDetailInfo>{
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // Differs from UMWangYiMusicDetailDao only in this path. Its serializer and parameter hook
        // match that class exactly.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/tracks"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WangYiMusicDetailInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicDetailInfo data) {
        // Returns null for every request type.
        return null;
    }
}
