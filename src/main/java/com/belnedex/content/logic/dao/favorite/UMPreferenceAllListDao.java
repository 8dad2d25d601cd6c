/*
 * Fetches the full preference list as PreferenceListInfo from one endpoint under the fetch key,
 * with a JSON serializer for that class and no parameter derived from the data.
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

public class UMPreferenceAllListDao extends UMHttpDao<PreferenceListInfo> {

    /**
     * Shares PreferenceListInfo with UMPreferenceCustomDao; the two differ only in the path mapped
     * to fetch, getPreferencesList here versus getUserPreferencesList there.
     */
    @Override
    protected Map<String, String> initUrls() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/preferences/getPreferencesList"));

        return map;
    }

    @Override
    protected ISerializer initSerializer() {

        return new JsonSerializer(PreferenceListInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PreferenceListInfo data) {
        return null;
    }

}
