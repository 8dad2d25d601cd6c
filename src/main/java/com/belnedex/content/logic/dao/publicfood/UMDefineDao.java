/*
 * Handles custom foods over HTTP through UMFreeBuyHttpDao, parsing responses as
 * LocalPublicFoodInfo. Two endpoints are registered, a device list query and a batch fridge food
 * call, and getOperatorId maps the class of the request object to one of their keys.
 */
package com.belnedex.content.logic.dao.publicfood;

import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestBatchDefineFood;
import com.belnedex.common.content.beans.param.fridge.RequestDefineFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 *@info 自定义食材 Dao层
 *
 */
public class UMDefineDao extends UMFreeBuyHttpDao<LocalPublicFoodInfo> {
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(LocalPublicFoodInfo.class);
    }

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        // Both URLs hold a %s placeholder for the access token value.
        urls.put("food_define_query", NetUrlConfig.getUrl("/service/app/v1/publicFood/getDeviceList?access_token=%s"));
        urls.put("batch_define_food", NetUrlConfig.getUrl("/service/app/v1/publicFood/batchFridgeFoodsRepo?access_token=%s"));
        return urls;
    }


    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object any) {

        if (any == null) {
            return super.getOperatorId(type, any);
        }

        String operator = "";

        switch (type) {
            case Fetch:
                if (any instanceof RequestDefineFood) {
                    operator = "food_define_query";
                } else if (any instanceof RequestBatchDefineFood) {
                    operator = "batch_define_food";
                }
                break;
            default:
                break;
        }

        return operator;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, LocalPublicFoodInfo data) {
        // Returns null, so no parameter is built from a bean.
        return null;
    }
}
