package com.belnedex.common.content.beans.param.weather;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按城市编号(area_id.json中的区域id)查询天气的参数
 */
public class RequestWeatherByCityKey extends UMBaseParam {
	private String cityKey;

	public RequestWeatherByCityKey(String cityKey) {
		this.cityKey = cityKey;
	}

	public String getCityKey() {
		return cityKey;
	}
}
