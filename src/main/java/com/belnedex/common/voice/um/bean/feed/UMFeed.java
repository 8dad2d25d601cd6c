/*
 * Feed slot data with two ordered slots, hour then minute; event is stored but never checked.
 * Prompts and refills follow the same order, so the hour is always asked for and filled before the
 * minute.
 */
package com.belnedex.common.voice.um.bean.feed;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMFeed extends UMBaseUnderstanderData {
    String hour;
    String minute;
    String event;

    @Override
    public String getNextTip() {
        if (hour == null) {
            return "对不起,我没听清，您想设置哪里呢?";
        }
        if (minute == null) {
            return "对不起,我没听清，您设置成什么样呢?";
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Empty only when both slots are null; with just the hour set, the object is neither empty
        // nor full.
        return hour == null && minute == null;
    }

    @Override
    public boolean isFull() {
        return hour != null && minute != null;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public void setDataAgain(String text) {
        // Example: with both null, the text "8" sets the hour; the next text sets the minute; once
        // both are set, further text is ignored.
        if (hour == null) {
            setHour(text);
        } else if (minute == null) {
            setMinute(text);
        }
    }
}
