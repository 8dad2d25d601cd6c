/*
 * Binds the show-details service path to a JSON serializer for YouKuShow. Request and response
 * handling is inherited from UMHttpDao.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取节目详情
 */
public class UMShowDetailDao extends UMHttpDao<YouKuShow> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // Only the path is fixed here; NetUrlConfig.getUrl turns it into the full address, stored
        // under the single "fetch" key.
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/getShowsDetails"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(YouKuShow.class);
    }

    /**
     * Returns null whatever the request type or data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YouKuShow data) {
        return null;
    }

}
