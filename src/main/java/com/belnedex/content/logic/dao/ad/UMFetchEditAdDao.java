/*
 * Fetches a user's edited ad placements over HTTP through the UMFreeBuyHttpDao base and parses
 * replies as EditAdviseInfo JSON. It registers one "fetch" URL and builds no request parameter.
 */
package com.belnedex.content.logic.dao.ad;

import com.belnedex.common.content.beans.advertise.EditAdviseInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取已编辑的广告dao
 */

public class UMFetchEditAdDao extends UMFreeBuyHttpDao<EditAdviseInfo> {

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(EditAdviseInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The path ends in access_token=%s, a format placeholder that this class does not fill.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/advertise/getUserPlaceKey?access_token=%s"));
        return urls;
    }

    /**
     * Returns null for every request type; data is not read.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, EditAdviseInfo data) {
        return null;
    }
}
