/*
 * Weather query slot data with city then time slots; prompts ask for the city first, then the day,
 * and setDataAgain fills the slots in the same order.
 */
package com.belnedex.common.voice.um.bean.weather;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMWeather extends UMBaseUnderstanderData {
    String city;
    String time;

    @Override
    public String getNextTip() {
        if (city == null) {
            return "对不起,我没听清，您想知道哪个城市的天气呢?";
        }
        if (time == null) {
            return "对不起,我没听清，您想知道哪一天的天气呢?";
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Empty only when neither slot is set; a city alone leaves the object neither empty nor
        // full.
        return time == null && city == null;
    }

    @Override
    public boolean isFull() {
        return time != null && city != null;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void setDataAgain(String text) {
        // Example: with the city known and the time null, the next utterance is stored as the
        // time; with both set, it is ignored.
        if (city == null) {
            setCity(text);
        } else if (time == null) {
            setTime(text);
        }
    }
}
