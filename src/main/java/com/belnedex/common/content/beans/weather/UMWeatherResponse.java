/*
 * Weather content keyed by city name. toSpeakString joins the first forecast's speech text, the
 * AQI part when aqi is non-empty, and then ganmao. getAQILevel and getAQITip share the same
 * bucketing over parallel arrays.
 */
package com.belnedex.common.content.beans.weather;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.utils.StringUtils;

import java.util.List;

public class UMWeatherResponse extends UMBaseContentData {

	/**
	 * AQI_LEVEL and AQI_TIPS are indexed by the same bucket number, so both arrays must keep the
	 * same length and order.
	 */
	static final String[] AQI_LEVEL = { "优", "良", "轻度污染", "中度污染", "重度污染", "爆表啦！" };

	static final String[] AQI_TIPS = { "各类人群可正常活动", "建议极少数异常敏感人群应减少户外活动",
			"建议儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼",
			"建议疾病患者避免长时间、高强度的户外锻练，一般人群适量减少户外运动", "建议儿童、老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动",
			"建议儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动" };

	// AQI指数
	String aqi;
	// 城市名称
	String city;
	// 温度
	String wendu;
	// 未来多日的天气数据
	List<WeatherForeCast> forecast;
	String ganmao;
	// 过去一日的天气数据
	WeatherForeCast yesterday;

	public String getAqi() {
		return aqi;
	}

	public void setAqi(String aqi) {
		this.aqi = aqi;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public List<WeatherForeCast> getForecast() {
		return forecast;
	}

	public void setForecast(List<WeatherForeCast> forecast) {
		this.forecast = forecast;
	}

	public String getGanmao() {
		return ganmao;
	}

	public void setGanmao(String ganmao) {
		this.ganmao = ganmao;
	}

	public String getWendu() {
		return wendu;
	}

	public void setWendu(String wendu) {
		this.wendu = wendu;
	}

	public WeatherForeCast getYesterday() {
		return yesterday;
	}

	public void setYesterday(WeatherForeCast yesterday) {
		this.yesterday = yesterday;
	}

	@Override
	public String getPrimeKey() {
		return this.getCity();
	}

	public String toSpeakString() {
		// A null or empty forecast makes the result an empty string, even when aqi and ganmao are
		// set.
		if (forecast != null && !forecast.isEmpty()) {
			StringBuffer sb = new StringBuffer(forecast.get(0).toSpeakString());
			if (!StringUtils.isEmpty(aqi)) {
				sb.append("空气质量指数为");
				sb.append(aqi);
				sb.append(",");
				sb.append(getAQILevel());
				sb.append(",");
				sb.append(getAQITip());
				sb.append("。");
			}
			sb.append(ganmao);
			return sb.toString();
		}
		return "";
	}

	/**
	 * 空气质量等级 0-50 优 51-100 良 101-150 轻度污染 151-200 中度污染 201-250 重度污染 >250 爆表啦
	 */
	public String getAQILevel() {
		if (StringUtils.isEmpty(aqi)) {
			return "";
		}
		// Buckets are 50 wide and start at 1. For example, "75" gives 74/50 = 1, "50" gives 49/50
		// = 0, and "251" gives 5. Larger values clamp to 5, and values of zero or below end up at
		// 0.
		int level = (StringUtils.parseInt(aqi) - 1) / 50;
		if (level < 0) {
			level = 0;
		}
		if (level >= AQI_LEVEL.length) {
			level = AQI_LEVEL.length - 1;
		}
		return AQI_LEVEL[level];
	}

	public String getAQITip() {
		if (StringUtils.isEmpty(aqi)) {
			return "";
		}
		// Repeats the getAQILevel arithmetic, so the tip always lines up with the level spoken
		// next to it.
		int tip = (StringUtils.parseInt(aqi) - 1) / 50;
		if (tip < 0) {
			tip = 0;
		}
		if (tip >= AQI_TIPS.length) {
			tip = AQI_TIPS.length - 1;
		}
		return AQI_TIPS[tip];
	}
}
