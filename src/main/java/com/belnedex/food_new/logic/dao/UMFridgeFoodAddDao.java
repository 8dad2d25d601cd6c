/*
 * Sets up a UMFreeBuyHttpDao for the food.toadd.batch.add endpoint, whose JSON replies are read
 * into the generic UMBaseContentData type.
 */
package com.belnedex.food_new.logic.dao;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMFridgeFoodAddDao extends UMFreeBuyHttpDao<UMBaseContentData> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> maps = new HashMap<String, String>();
        // The only URL is registered under "add" rather than "fetch"; its %s is a format slot for
        // the access_token value.
        maps.put("add", NetUrlConfig.getUrl("/service/app/v1/food/food.toadd.batch.add?access_token=%s"));
        return maps;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(UMBaseContentData.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,UMBaseContentData content) {
        return null;
    }
}
