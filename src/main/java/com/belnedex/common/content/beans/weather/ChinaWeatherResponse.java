/*
 * Top-level weather reply that holds a ChinaWeatherLocation under JSON key c and a
 * ChinaWeatherData under key f. getPrimeKey names the id field, which gets a fresh random UUID per
 * instance, so two parses of an identical reply never share an id.
 */
package com.belnedex.common.content.beans.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class ChinaWeatherResponse extends UMBaseContentData {
	private String id = UUID.randomUUID().toString();
	ChinaWeatherLocation location;
	ChinaWeatherData weather;

	public ChinaWeatherLocation getLocation() {
		return location;
	}

	@JSONField(name = "c")
	public void setLocation(ChinaWeatherLocation location) {
		this.location = location;
	}

	public ChinaWeatherData getWeather() {
		return weather;
	}

	@JSONField(name = "f")
	public void setWeather(ChinaWeatherData weather) {
		this.weather = weather;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
