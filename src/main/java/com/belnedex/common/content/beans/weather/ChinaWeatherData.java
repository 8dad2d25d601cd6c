/*
 * One forecast block: a date string and a list of per-period ChinaWeatherForeCast entries.
 * fastjson fills them from the short JSON keys f0 and f1, and only the setters carry those names.
 */
package com.belnedex.common.content.beans.weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ChinaWeatherData {
	String forecastDate;
	List<ChinaWeatherForeCast> forecastData;

	public String getForecastDate() {
		return forecastDate;
	}

	@JSONField(name = "f0")
	public void setForecastDate(String forecastDate) {
		this.forecastDate = forecastDate;
	}

	public List<ChinaWeatherForeCast> getForecastData() {
		return forecastData;
	}

	@JSONField(name = "f1")
	public void setForecastData(List<ChinaWeatherForeCast> forecastData) {
		this.forecastData = forecastData;
	}

}
