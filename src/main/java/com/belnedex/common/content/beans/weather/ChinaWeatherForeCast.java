/*
 * One forecast period read from short-keyed JSON: day and night weather, temperature, wind
 * direction and wind power, plus alternantDayAndNight. fastjson maps keys fa through fi onto the
 * setters in field order. The getters are unannotated, so the short keys apply to parsing only.
 */
package com.belnedex.common.content.beans.weather;

import com.alibaba.fastjson.annotation.JSONField;

public class ChinaWeatherForeCast {
	/**
	 * All fields are package-private strings stored exactly as received, with no conversion or
	 * range check, so a key absent from the JSON leaves its field null.
	 */
	String dayType; // 白天天气
	String nightType; // 夜间天气
	String dayTemp; // 白天温度
	String nightTemp; // 夜间温度
	String dayWindDirection; // 白天风向
	String nightWindDirection; // 夜间风向
	String dayWindPower; // 白天风力
	String nightWindPower; // 夜间风力
	String alternantDayAndNight;

	public String getDayType() {
		return dayType;
	}

	@JSONField(name = "fa")
	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	public String getNightType() {
		return nightType;
	}

	@JSONField(name = "fb")
	public void setNightType(String nightType) {
		this.nightType = nightType;
	}

	public String getDayTemp() {
		return dayTemp;
	}

	@JSONField(name = "fc")
	public void setDayTemp(String dayTemp) {
		this.dayTemp = dayTemp;
	}

	public String getNightTemp() {
		return nightTemp;
	}

	@JSONField(name = "fd")
	public void setNightTemp(String nightTemp) {
		this.nightTemp = nightTemp;
	}

	public String getDayWindDirection() {
		return dayWindDirection;
	}

	@JSONField(name = "fe")
	public void setDayWindDirection(String dayWindDirection) {
		this.dayWindDirection = dayWindDirection;
	}

	public String getNightWindDirection() {
		return nightWindDirection;
	}

	@JSONField(name = "ff")
	public void setNightWindDirection(String nightWindDirection) {
		this.nightWindDirection = nightWindDirection;
	}

	public String getDayWindPower() {
		return dayWindPower;
	}

	@JSONField(name = "fg")
	public void setDayWindPower(String dayWindPower) {
		this.dayWindPower = dayWindPower;
	}

	public String getNightWindPower() {
		return nightWindPower;
	}

	@JSONField(name = "fh")
	public void setNightWindPower(String nightWindPower) {
		this.nightWindPower = nightWindPower;
	}

	public String getAlternantDayAndNight() {
		return alternantDayAndNight;
	}

	@JSONField(name = "fi")
	public void setAlternantDayAndNight(String alternantDayAndNight) {
		this.alternantDayAndNight = alternantDayAndNight;
	}

}
