/*
 * Holds one city's weather payload and turns it into a spoken Chinese summary. toSpeakString
 * starts from the first forecast entry's own speech text, then adds the air quality index with its
 * level and health tip, then the cold index. The level and the tip are picked from two parallel
 * six-entry tables using the same banding arithmetic, so they always describe the same band.
 */
package com.belnedex.common.content.beans.weather;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.utils.StringUtils;

import java.util.List;

public class WeatherData extends UMBaseContentData {

    String aqi;// 城市污染指数,空气质量指数,数值越大,说明空气污染情况越严重
    String city;// 城市名称
    List<WeatherForeCast> forecast;// 预报数据
    String ganmao;// 感冒指数
    String wendu;// 当前城市温度


    WeatherForeCast yesterday;// 昨天天气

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

    public String toSpeakString() {
        // With no forecast, an empty list or a null first entry, nothing is spoken and the result
        // is the empty string. The AQI part is skipped only when aqi is empty, but ganmao is
        // appended in every case.
        if (forecast != null && !forecast.isEmpty() && forecast.get(0) != null) {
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
     * Indexed by AQI band, in step with AQI_TIPS, so both arrays must keep the same length and
     * order.
     */
    static final String[] AQI_LEVEL = new String[] { "优", "良", "轻度污染",
            "中度污染", "重度污染", "爆表啦！" };

    static final String[] AQI_TIPS = new String[] { "各类人群可正常活动",
            "建议极少数异常敏感人群应减少户外活动",
            "建议儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼",
            "建议疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动",
            "建议儿童、老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动",
            "建议儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动" };

    /** 获取空气质量指数等级 优/良 */
    public String getAQILevel() {

        if (StringUtils.isEmpty(aqi)) {
            return "";
        }

        // Bands are 50 wide: aqi 1–50 gives 0, 51–100 gives 1, and 300 gives 299/50 = 5. Integer
        // division truncates toward zero, so 0 gives -1/50 = 0.
        int level = (StringUtils.parseInt(aqi) - 1) / 50;

        // Negative results, for example aqi -100 giving -101/50 = -2, are clamped to the first
        // band.
        if (level < 0) {
            level = 0;
        }

        // Anything above 300 is clamped to the last band.
        if (level >= AQI_LEVEL.length) {
            level = AQI_LEVEL.length - 1;
        }

        return AQI_LEVEL[level];
    }

    /** 根据空气质量等级，获取健康建议 */
    public String getAQITip() {

        if (StringUtils.isEmpty(aqi)) {
            return "";
        }

        // This must match the banding in getAQILevel, or the tip would describe a different level
        // than the one spoken.
        int level = (StringUtils.parseInt(aqi) - 1) / 50;

        if (level < 0) {
            level = 0;
        }

        if (level >= AQI_TIPS.length) {
            level = AQI_TIPS.length - 1;
        }
        return AQI_TIPS[level];
    }

    @Override
    public String getPrimeKey() {
        // Returns the constant string "city", not the value of the city field.
        return "city";
    }
}
