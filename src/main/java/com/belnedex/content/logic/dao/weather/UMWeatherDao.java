/*
 * Binds the weather service path to a JSON serializer for WeatherData. UMHttpDao is extended
 * without a type argument, which is why onPreParamByData receives a plain UMBaseContentData.
 */
package com.belnedex.content.logic.dao.weather;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取天气
 */
public class UMWeatherDao extends UMHttpDao {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // NetUrlConfig.getUrl supplies the full address, so only the path is fixed here.
        map.put("fetch", NetUrlConfig.getUrl("/service/utils/weather"));
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(WeatherData.class);
    }

    /**
     * Always null, so no parameter is built from earlier data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UMBaseContentData data) {
        return null;
    }

}
