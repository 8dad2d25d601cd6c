/*
 * Maps a single endpoint for PreferencesCategoryInfo, the savePreferencesList path, decoding
 * responses as JSON into PreferencesCategoryInfo and deriving no parameter from the data.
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

public class UMPreferenceUpdateDao extends UMHttpDao<PreferencesCategoryInfo>{

    /**
     * The save path is registered under the fetch key, and no update key exists in this map.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/preferences/savePreferencesList"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PreferencesCategoryInfo.class);
    }

    /**
     * Returns null for any request type or record.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PreferencesCategoryInfo data) {
        return null;
    }
}
