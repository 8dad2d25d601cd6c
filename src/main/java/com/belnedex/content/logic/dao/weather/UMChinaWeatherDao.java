/*
 * Fetches weather from an external endpoint by turning a JSON request string into a query URL and
 * sending an asynchronous GET. doRequest parses the request into RequestChinaWeather with fastjson
 * and builds the URL from its five fields. Replies reach triggerSuccess or triggerError from the
 * network listener, so callers get data only through those callbacks.
 */
package com.belnedex.content.logic.dao.weather;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.weather.RequestChinaWeather;
import com.belnedex.common.content.beans.weather.ChinaWeatherResponse;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpGetDao;
import com.belnedex.common.content.networks.IUMNetListener;
import com.belnedex.common.content.networks.UMNetGet;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.JsonWeatherSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * china weather dao
 */
public class UMChinaWeatherDao extends UMHttpGetDao<ChinaWeatherResponse> {
    /**
     * Registers the endpoint base under the "fetch" key; doRequest discards its url argument and
     * rebuilds one on this same base.
     */
    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("fetch", "http://open.weather.com.cn/data/");
        return map;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonWeatherSerializer(ChinaWeatherResponse.class);
    }

    /**
     * Returns null for every request type and data, so no parameter object is derived from a
     * response.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ChinaWeatherResponse data) {
        return null;
    }

    @Override
    protected Object doRequest(final IUMBaseDAO.RequestType requestType, String url, Object req) {
        try {
            // A null req throws on toString and lands in the catch, which returns "" without any
            // network call.
            RequestChinaWeather param = JSON.parseObject(req.toString(), RequestChinaWeather.class);
            // Example: areaid A, type T, date D, appid P and key K give the base followed by
            // ?areaid=A&type=T&date=D&appid=P&key=K, with values joined as they are.
            if (param != null) {
                // the request url is built from the parameters instead of the configured one
                url = "http://open.weather.com.cn/data/" + "?areaid=" + param.getAreaid() + "&type=" + param.getType() + "&date=" + param.getDate() + "&appid=" + param
                        .getAppid() + "&key=" + param.getKey();
            } else {
                return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        // requestType is final so the anonymous listener can capture it and route the reply back
        // to the right request.
        UMNetGet.request(null, url, null, new IUMNetListener() {
            @Override
            public void onSuccess(String res) {
                triggerSuccess(requestType, res);
            }

            @Override
            public void onError(String msg) {
                triggerError(requestType, msg);
            }
        });

        // The empty return does not signal failure; the real response comes later through the
        // listener.
        return "";
    }
}
