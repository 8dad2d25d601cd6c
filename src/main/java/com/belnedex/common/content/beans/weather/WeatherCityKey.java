/*
 * Lazily built singleton that maps city names to area ids, read once through AssetsUtil from
 * area_id.json on the first getInstance call. getAreaId removes every 市 and trims before the
 * lookup. Null input or a lookup exception returns "", and an unknown name returns null.
 */
package com.belnedex.common.content.beans.weather;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.utils.AssetsUtil;

import java.util.Map;

public class WeatherCityKey {
	private Map<String, String> areaIdStringMap;
	private static WeatherCityKey instance;


	public static WeatherCityKey getInstance() {
		if (instance == null) {
			instance = new WeatherCityKey();
			String jsonResultStr = AssetsUtil.getFileContent("area_id.json");
			instance.areaIdStringMap = JSON.parseObject(jsonResultStr, new TypeReference<Map<String, String>>() {
			});
		}
		return instance;
	}



	public String getAreaId(String cityName) {
		if (null != cityName) {
			try {
				return areaIdStringMap.get(cityName.replaceAll("市", "").trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";
	}
}
