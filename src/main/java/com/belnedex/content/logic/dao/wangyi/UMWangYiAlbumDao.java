/*
 * Wires the album-detail request into UMHttpDao: a "fetch" URL for the album endpoint, JSON
 * decoding into WangYiAlbumInfo, and no parameters from data.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiAlbumInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取专辑内容
 */
public class UMWangYiAlbumDao extends UMHttpDao<WangYiAlbumInfo>{

    @Override
    protected Map<String, String> initUrls() {
        // A new map is built on each call, and "fetch" is its only key. It points at the address
        // NetUrlConfig.getUrl derives from the path.
        Map<String, String> map = new HashMap<>();
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getAlbumDetail"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WangYiAlbumInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiAlbumInfo data) {
        // Always null, whatever the request type or album data.
        return null;
    }
}
