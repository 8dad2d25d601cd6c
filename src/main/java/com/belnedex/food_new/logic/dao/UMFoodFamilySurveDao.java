/*
 * Points a UMFreeBuyHttpDao at the getFoodEat endpoint and has its JSON replies parsed into
 * FridgeFoodStatsVo by a JsonSerializer.
 */
package com.belnedex.food_new.logic.dao;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.food_new.beans.response.FridgeFoodStatsVo;

import java.util.HashMap;
import java.util.Map;

public class UMFoodFamilySurveDao extends UMFreeBuyHttpDao<FridgeFoodStatsVo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> maps = new HashMap<String, String>();
        // Stored under "fetch"; the %s after access_token= is a format slot for the token value.
        maps.put("fetch", NetUrlConfig.getUrl("/service/app/v1/food/getFoodEat?access_token=%s"));
        return maps;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(FridgeFoodStatsVo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, FridgeFoodStatsVo fridgeDevice) {
        return null;
    }

}
