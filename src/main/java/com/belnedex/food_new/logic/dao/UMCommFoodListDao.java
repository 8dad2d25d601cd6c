/*
 * Configures a UMFreeBuyHttpDao for one remote endpoint that serves a common food list, handing
 * the base class the URL, a JsonSerializer for HaierFoodInfoVo and a param hook that builds
 * nothing.
 */
package com.belnedex.food_new.logic.dao;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;

import java.util.HashMap;
import java.util.Map;

public class UMCommFoodListDao extends UMFreeBuyHttpDao<HaierFoodInfoVo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> maps = new HashMap<String, String>();
        // Stored under the key "fetch"; the %s after access_token= is a format slot for the token
        // value.
        maps.put("fetch", NetUrlConfig.getUrl("/service/app/v1/food/getCommonFoodList?access_token=%s"));
        return maps;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(HaierFoodInfoVo.class);
    }
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, HaierFoodInfoVo fridgeDevice) {
        return null;
    }
}
