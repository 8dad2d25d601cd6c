/*
 * Wires the radio-category request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiRadioCategroyInfo, and no parameters built from data.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiRadioCategroyInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取电台类别
 */
public class UMWangYiRadioCategroyDao extends UMHttpDao<WangYiRadioCategroyInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // The map's single key is "fetch", and NetUrlConfig.getUrl supplies the full address.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getCategory"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Bound to WangYiRadioCategroyInfo, a different class from the music category bean
        // WangYiMusicCategroyAndTagInfo.
        return new JsonSerializer(WangYiRadioCategroyInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiRadioCategroyInfo data) {
        // Returns null regardless of request type.
        return null;
    }
}
