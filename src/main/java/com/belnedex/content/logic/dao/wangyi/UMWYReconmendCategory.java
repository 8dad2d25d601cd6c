/*
 * Wires the recommended category-tag request into UMHttpDao: a single "fetch" URL, JSON decoding
 * into WangYiMusicCategroyAndTagInfo, and a null parameter hook.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取推荐歌单目录
 */
public class UMWYReconmendCategory extends UMHttpDao<WangYiMusicCategroyAndTagInfo> {
    @Override
    protected ISerializer initSerializer() {
        // Same bean class as UMWangyiMusicCategroyDao, so recommended and full category responses
        // decode into one type.
        return new JsonSerializer(WangYiMusicCategroyAndTagInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // The relative path is resolved by NetUrlConfig.getUrl, and the map holds only this one
        // entry.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getgetRecommendCategoryTags"));
        return map;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicCategroyAndTagInfo data) {
        return null;
    }
}
