/*
 * Configures a GET-based data access object for an external weather endpoint by pairing one
 * "fetch" URL with a serializer for WeatherResponse. Sending and receiving are inherited unchanged
 * from UMHttpGetDao.
 */
package com.belnedex.content.logic.dao.weather;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.weather.WeatherResponse;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpGetDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.JsonWeatherSerializer;

import java.util.HashMap;
import java.util.Map;

    /**
     * etouch weather dao
     */
    public class UMETouchWeatherDao extends UMHttpGetDao<WeatherResponse> {

        /**
         * The address is fixed here rather than resolved through NetUrlConfig.
         */
        @Override
        protected Map<String, String> initUrls() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("fetch", "http://wthrcdn.etouch.cn/weather_mini");
            return map;
        }

        @Override
        protected ISerializer initSerializer() {
            return new JsonWeatherSerializer(WeatherResponse.class);
        }

        /**
         * Null for every input, so no parameters are derived from response data.
         */
        @Override
        protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, WeatherResponse data) {
            return null;
        }

    }
