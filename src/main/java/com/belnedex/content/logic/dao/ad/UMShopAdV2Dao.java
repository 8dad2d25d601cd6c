/*
 * Fetches main page advertising from the v2 advertise path and parses replies as AdvertiseInfoV2
 * JSON. It extends UMHttpDao, not the UMFreeBuyHttpDao base that the other two ad DAOs use.
 */
package com.belnedex.content.logic.dao.ad;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMShopAdV2Dao extends UMHttpDao<AdvertiseInfoV2> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // One "fetch" key; unlike the other ad URLs, this one has no access_token placeholder.
        urls.put("fetch", NetUrlConfig.getUrl("/service/v2/advertise/getMainPageAdvertise"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(AdvertiseInfoV2.class);
    }

    /**
     * Returns null for every request type; t is not read.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, AdvertiseInfoV2 t) {
        return null;
    }
}
