/*
 * Wires the program-detail request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiRadioProgramInfo, and a null parameter hook.
 */
package com.belnedex.content.logic.dao.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.wangyi.WangYiRadioProgramInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云音乐 获取节目详情
 */
public class UMWangYiRadioProgramDetailDao extends UMHttpDao<WangYiRadioProgramInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // A new map with the single key "fetch" is returned on each call.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getProgramDetail"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        // Shares WangYiRadioProgramInfo with UMWangYiRadioProgramDao, so list and detail responses
        // decode into one class.
        return new JsonSerializer(WangYiRadioProgramInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiRadioProgramInfo data) {
        // Always null.
        return null;
    }
}
