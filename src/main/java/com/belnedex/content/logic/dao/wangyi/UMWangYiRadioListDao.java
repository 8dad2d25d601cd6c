/*
 * Wires the radio-list request into UMHttpDao: a "fetch" URL, JSON decoding into WangYiRadioInfo,
 * and a parameter hook returning null.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiRadioInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取电台列表
 */
public class UMWangYiRadioListDao extends UMHttpDao<WangYiRadioInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // Resolved through NetUrlConfig.getUrl like the other DAOs here, and "fetch" is the only
        // key.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getRadioList"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Decodes into WangYiRadioInfo, while the two program DAOs use WangYiRadioProgramInfo.
        return new JsonSerializer(WangYiRadioInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiRadioInfo data) {
        // Null for every request type.
        return null;
    }
}
