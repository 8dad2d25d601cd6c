/*
 * Fetches default preference categories as PreferencesCategoryInfo from one endpoint under the
 * fetch key, decoding JSON into that class and building no parameter from the data.
 */
package com.belnedex.content.logic.dao.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取默认偏好集合
 */
public class UMPreferenceDefaultListDao extends UMHttpDao<PreferencesCategoryInfo> {

    /**
     * Uses the same PreferencesCategoryInfo type as UMPreferenceUpdateDao, which also maps its
     * path under fetch, so the two differ only by URL.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/preferences/getDefaultPreferencesList"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PreferencesCategoryInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PreferencesCategoryInfo data) {
        return null;
    }

}
