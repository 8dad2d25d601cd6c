/*
 * Fetches PreferencesShowsInfo from the preferences shows endpoint: the single fetch key is the
 * only URL, responses are decoded as JSON into PreferencesShowsInfo, and onPreParamByData returns
 * null instead of building a parameter.
 */
package com.belnedex.content.logic.dao.favorite;

import com.belnedex.common.content.beans.favorite.PreferencesShowsInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMMediaPreferenceDao extends UMHttpDao<PreferencesShowsInfo>{

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/preferences/getShows"));
        
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PreferencesShowsInfo.class);
    }

    /**
     * Returns null for every request type, so the record passed in contributes nothing at this
     * step.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PreferencesShowsInfo data) {
        return null;
    }
}
