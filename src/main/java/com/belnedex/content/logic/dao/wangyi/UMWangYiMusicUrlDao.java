/*
 * Wires the play-URL request into UMHttpDao: a "fetch" URL, JSON decoding into WangYiMusicUrlInfo,
 * and a parameter hook that always returns null.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicUrlInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取音乐url
 */
public class UMWangYiMusicUrlDao extends UMHttpDao<WangYiMusicUrlInfo>{
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // Only one entry, "fetch", is registered. Its value is whatever NetUrlConfig.getUrl
        // returns for the relative path.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getPlayUrl"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WangYiMusicUrlInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicUrlInfo data) {
        // No parameters are derived from a WangYiMusicUrlInfo.
        return null;
    }
}
