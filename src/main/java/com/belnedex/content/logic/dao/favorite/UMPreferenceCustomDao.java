/*
 * Fetches a preference list as PreferenceListInfo from getUserPreferencesList: initSerializer
 * binds JSON decoding to that class, initUrls maps fetch to that path, and onPreParamByData builds
 * no parameter from the data.
 */
package com.belnedex.content.logic.dao.favorite;

import com.belnedex.common.content.beans.favorite.PreferenceListInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户偏好集合dao
 */
public class UMPreferenceCustomDao extends UMHttpDao<PreferenceListInfo> 
{

    /**
     * initSerializer is declared before initUrls here, the reverse of its siblings; as two
     * separate overrides, their order in the source makes no difference.
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PreferenceListInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/preferences/getUserPreferencesList"));
        
        return map;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PreferenceListInfo data) {
        return null;
    }

}
