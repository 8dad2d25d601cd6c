/*
 * Fetches recommended shows as YouKuShow from one endpoint under the fetch key, decoding the JSON
 * response into that class and deriving no request parameter from the data.
 */
package com.belnedex.content.logic.dao.favorite;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMYouKuRecommendShowDao extends UMHttpDao<YouKuShow> {

    /**
     * Like the other single-endpoint DAOs here, it leaves add, remove and update without a URL.
     */
    @Override
    protected Map<String, String> initUrls() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/getRecommendShows"));

        return map;
    }

    @Override
    protected ISerializer initSerializer() {

        return new JsonSerializer(YouKuShow.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YouKuShow data) {

        return null;
    }

}
