/*
 * Wires the full category-tag request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiMusicCategroyAndTagInfo, and no parameters built from data.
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
 * 网易云音乐 获取所有目录
 */
public class UMWangyiMusicCategroyDao extends UMHttpDao<WangYiMusicCategroyAndTagInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // A single "fetch" entry, resolved through NetUrlConfig.getUrl.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getCategoryTags"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Same class as UMWYReconmendCategory, so full and recommended tag responses decode into
        // one type.
        return new JsonSerializer(WangYiMusicCategroyAndTagInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiMusicCategroyAndTagInfo data) {
        // Null for every request type.
        return null;
    }
}
