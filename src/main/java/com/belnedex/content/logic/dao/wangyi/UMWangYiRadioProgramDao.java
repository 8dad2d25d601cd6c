/*
 * Wires the per-radio program-list request into UMHttpDao: a "fetch" URL, JSON decoding into
 * WangYiRadioProgramInfo, and no parameters from data.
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
 * 网易云音乐 获取节目列表
 */
public class UMWangYiRadioProgramDao extends UMHttpDao<WangYiRadioProgramInfo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // This path is the only difference from UMWangYiRadioProgramDetailDao, since both decode
        // into WangYiRadioProgramInfo.
        map.put("fetch", NetUrlConfig.getUrl("/service/wangymusic/getDJProgramListByRadio"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WangYiRadioProgramInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WangYiRadioProgramInfo data) {
        // No UMBaseParam is built from the program data for any request type.
        return null;
    }
}
