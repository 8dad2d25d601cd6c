/*
 * Binds a UMFreeBuyHttpDao to the food.category.query endpoint, with replies read from JSON into
 * HaierFoodInfoVo.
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

public class UMFoodGetCatalogQuerydao extends UMFreeBuyHttpDao<HaierFoodInfoVo> {
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> maps = new HashMap<String, String>();
        // The only URL, kept under "fetch"; its %s is a format slot for the access_token value.
        maps.put("fetch", NetUrlConfig.getUrl("/service/app/v1/food/food.category.query?access_token=%s"));
        return maps;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(HaierFoodInfoVo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,HaierFoodInfoVo content) {
        return null;
    }
}
