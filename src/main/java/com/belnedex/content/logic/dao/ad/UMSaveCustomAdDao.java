/*
 * Posts to the saveUserPlaceKey path through the UMFreeBuyHttpDao base and parses replies as
 * UMBaseContentData JSON. Only an "add" URL is registered, and no parameters are built here.
 */
package com.belnedex.content.logic.dao.ad;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMSaveCustomAdDao extends UMFreeBuyHttpDao<UMBaseContentData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // Only "add" is mapped. The URL keeps an access_token=%s placeholder that this class
        // leaves unfilled.
        urls.put("add", NetUrlConfig.getUrl("/service/app/v1/advertise/saveUserPlaceKey?access_token=%s"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMBaseContentData.class);
    }

    /**
     * Returns null for every request type and ignores data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, UMBaseContentData data) {
        return null;
    }
}
