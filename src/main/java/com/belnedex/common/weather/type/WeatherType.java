/*
 * Maps weather description text to enum constants, each holding a display name plus big and small
 * drawable ids for its icon. valueOfName turns a description into a constant by suffix match, and
 * weatherBgValueOfName then groups that constant into one of five home-screen background
 * drawables. getBigImgId and getSmallImgId give the icon for the chosen constant.
 */
package com.belnedex.common.weather.type;

import android.text.TextUtils;

import com.belnedex.common.weather.R;

/**
 * "晴" - R.drawable.weather_icon_big_sunny, R.drawable.weather_icon_small_sunny "多云" - R.drawable.weather_icon_big_cloudy,
 * R.drawable.weather_icon_small_cloudy "阴" - R.drawable.weather_icon_big_overcast, R.drawable.weather_icon_small_overcast "小雨" -
 * R.drawable.weather_icon_big_small_rain, R.drawable.weather_icon_small_small_rain "中雨" - R.drawable.weather_icon_big_middle_rain,
 * R.drawable.weather_icon_small_middle_rain "大雨" - R.drawable.weather_icon_big_heavy_rain, R.drawable.weather_icon_small_heavy_rain
 * "雨夹雪" - R.drawable.weather_icon_big_rain_and_snow, R.drawable.weather_icon_small_rain_and_snow "雷阵雨" -
 * R.drawable.weather_icon_big_thunderstorm, R.drawable.weather_icon_small_thunderstorm "暴雨" -
 * R.drawable.weather_icon_big_very_heavy_rain, R.drawable.weather_icon_small_very_heavy_rain "阵雨" - R.drawable.weather_icon_big_ligth_rain,
 * R.drawable.weather_icon_small_ligth_rain
 *
 */
public enum WeatherType {

	/**
	 * Fallback returned by valueOfName when no name matches or the input is null or empty; it uses
	 * the loading image for both sizes.
	 */
	UNKNOWN("未知", R.drawable.img_loading, R.drawable.img_loading),
	HARE("晴", R.drawable.weather_icon_big_sunny, R.drawable.weather_icon_small_sunny),
	KUMO("多云", R.drawable.weather_icon_big_cloudy, R.drawable.weather_icon_small_cloudy),
	KOAME("小雨", R.drawable.weather_icon_big_small_rain, R.drawable.weather_icon_small_small_rain),
	CYUAME("中雨", R.drawable.weather_icon_big_middle_rain, R.drawable.weather_icon_small_middle_rain),
	OOAME("大雨", R.drawable.weather_icon_big_heavy_rain, R.drawable.weather_icon_small_heavy_rain),
	TOKUAME("暴雨", R.drawable.weather_icon_big_very_heavy_rain, R.drawable.weather_icon_small_very_heavy_rain),
	KOYUKI("小雪", R.drawable.weather_icon_big_small_snow, R.drawable.weather_icon_small_small_snow),
	KKYUKI("阵雪", R.drawable.weather_icon_big_thunderstorm_sonw, R.drawable.weather_icon_small_thunderstorm_sonw),
	CYUYUKI("中雪", R.drawable.weather_icon_big_middle_snow, R.drawable.weather_icon_small_middle_snow),
	OOYUKI("大雪", R.drawable.weather_icon_big_heavy_snow, R.drawable.weather_icon_small_heavy_snow),
	TOKUYUKI("暴雪", R.drawable.weather_icon_big_very_heavy_snow, R.drawable.weather_icon_small_very_heavy_snow),
	TOKUOOYUKI("大暴雨", R.drawable.weather_icon_big_very_very_heavy_rain, R.drawable.weather_icon_small_very_very_heavy_rain),
	YIN("阴", R.drawable.weather_icon_big_overcast, R.drawable.weather_icon_small_overcast),
	AMETOYUKI("雨夹雪", R.drawable.weather_icon_big_rain_and_snow, R.drawable.weather_icon_small_rain_and_snow),
	THUNDERAME("雷阵雨", R.drawable.weather_icon_big_thunderstorm, R.drawable.weather_icon_small_thunderstorm),
	SIGUREAME("阵雨", R.drawable.weather_icon_big_ligth_rain, R.drawable.weather_icon_small_ligth_rain),
	WU("雾", R.drawable.weather_icon_big_fog, R.drawable.weather_icon_small_fog),
	KOORI("冰雹", R.drawable.weather_icon_big_freezing_rain, R.drawable.weather_icon_big_freezing_rain),
	SUNAARASI("沙尘暴", R.drawable.weather_icon_big_sandstorm, R.drawable.weather_icon_big_sandstorm),
	HAZE("霾", R.drawable.weather_icon_big_haze, R.drawable.weather_icon_small_haze);



	/**
	 * The display text that valueOfName compares against the end of the input string.
	 */
	private final String name;
	private final int bigImgId;
	private final int smallImgId;

	WeatherType(String name, int bigImgId, int smallImgId) {
		this.name = name;
		this.bigImgId = bigImgId;
		this.smallImgId = smallImgId;
	}

	// 切换主题用背景--------
	private static final int SUNNY = R.drawable.bg_home_weather_sunny;
	private static final int SNOW = R.drawable.bg_home_weather_snow;
	private static final int RAIN = R.drawable.bg_home_weather_rain;
	private static final int CLOUDY = R.drawable.bg_home_weather_cloudy;
	private static final int OVERCAST = R.drawable.bg_home_weather_overcast;

	/**
	 * Scans every constant and keeps a candidate whose name is a suffix of the input. A later
	 * candidate replaces it only when its name is strictly longer, so among equal-length matches
	 * the one declared first stays. For example "雷阵雨" matches SIGUREAME (two characters) first and
	 * then THUNDERAME (three), so THUNDERAME is returned.
	 */
	public static WeatherType valueOfName(String name) {
		// the longest matching suffix wins, so "大暴雨" is not taken for "暴雨"
		WeatherType match = UNKNOWN;
		for (WeatherType enumType : values()) {
			// Null or empty input never matches, which leaves UNKNOWN. Because endsWith is used, a
			// name that appears only inside the text, or is followed by other characters such as
			// trailing spaces, is not found.
			if (!TextUtils.isEmpty(name) && name.endsWith(enumType.getName())) {
				if (match == UNKNOWN || enumType.getName().length() > match.getName().length()) {
					match = enumType;
				}
			}
		}
		return match;
	}

	/**
	 * Groups constants by background: HARE gives the sunny image, KUMO and YIN overcast, and sand,
	 * fog and haze cloudy. The rain kinds plus TOKUOOYUKI and KOORI give rain, and the four graded
	 * snow kinds give snow. Anything unlisted, such as KKYUKI and UNKNOWN, falls to the sunny
	 * default, and a null argument throws NullPointerException from the switch.
	 */
	public static int weatherBgValueOfName(WeatherType enumType){
		switch (enumType) {
			case HARE:
				return SUNNY;
			case KUMO:
			case YIN:
				return OVERCAST;
			case SUNAARASI:
			case WU:
			case HAZE:
				return CLOUDY;
			case KOAME:
			case CYUAME:
			case OOAME:
			case TOKUAME:
			case TOKUOOYUKI:
			case AMETOYUKI:
			case THUNDERAME:
			case SIGUREAME:
			case KOORI:
				return RAIN;
			case KOYUKI:
			case CYUYUKI:
			case OOYUKI:
			case TOKUYUKI:
				return SNOW;
			default:
				return SUNNY;
		}
	}

	public String getName() {
		return name;
	}

	public int getBigImgId() {
		return bigImgId;
	}

	public int getSmallImgId() {
		return smallImgId;
	}
}
