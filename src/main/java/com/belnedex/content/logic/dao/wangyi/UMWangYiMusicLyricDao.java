/*
 * Wires the song-lyric request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiMusicLyricInfo, and a parameter hook that returns null.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicLyricInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取歌曲歌词
 */
public class UMWangYiMusicLyricDao extends UMHttpDao<WangYiMusicLyricInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // The path goes through NetUrlConfig.getUrl, so the final address comes from that method
        // and this class keeps only the relative path.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getLyric"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WangYiMusicLyricInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicLyricInfo data) {
        // Builds no UMBaseParam from the lyric data, for any request type.
        return null;
    }
}
