/*
 * Sets up the HTTP data access object for the fridge food batch delete sync endpoint on top of
 * UMFreeBuyHttpDao. It registers that endpoint under the "fetch" key with a %s placeholder after
 * access_token=. It parses responses as JSON into HaierFoodInfoVo. It builds no request parameter
 * from result data.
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

/**
 * 冰箱食物Http数据获得 同步删除接口
 */
public class UMFridgeFoodSyncDao extends UMFreeBuyHttpDao<HaierFoodInfoVo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<>();
        // The batch sync endpoint sits under the "fetch" key, the only key registered here, so it
        // is reached the same way a plain fetch would be.
        urls.put("fetch", NetUrlConfig.getUrl("/service/app/v1/food/food.todel.batch.sync?access_token=%s"));
        return urls;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(HaierFoodInfoVo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, HaierFoodInfoVo result) {
        // Null is returned for every request type and result, so no follow-up parameter is derived
        // from a returned HaierFoodInfoVo.
        return null;
    }
}
