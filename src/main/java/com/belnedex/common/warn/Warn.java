package com.belnedex.common.warn;

/**
 * One page of the warning panel. delayTime (ms) is how long a cleared warning with that key stays
 * back before it may show again; pastTime counts that time. A resource id of 0 means no image or
 * icon.
 */
public class Warn {

    private String key;
    private String message;
    private int imageRes;
    private int iconRes;
    private long delayTime;
    private long pastTime;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getPastTime() {
        return pastTime;
    }

    public void setPastTime(long pastTime) {
        this.pastTime = pastTime;
    }
}
