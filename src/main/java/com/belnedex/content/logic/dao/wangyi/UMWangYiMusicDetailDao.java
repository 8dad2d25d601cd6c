/*
 * Wires the single-song detail request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiMusicDetailInfo, and a null parameter hook.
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
 *  网易云音乐 获取歌曲详情
 */
public class UMWangYiMusicDetailDao extends UMHttpDao<WangYiMusicDetailInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getSongDetail"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // UMWangYiMusicInfoListDao decodes into this same WangYiMusicDetailInfo class, so one bean
        // serves both the single-song and multi-song endpoints.
        return new JsonSerializer(WangYiMusicDetailInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicDetailInfo data) {
        // No UMBaseParam is produced from the song data for any request type.
        return null;
    }
}
