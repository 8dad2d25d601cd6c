/*
 * Setting slot data with key then value slots, prompted for and refilled in that order so each
 * reply lands in the slot just asked about.
 */
package com.belnedex.common.voice.um.bean.setting;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMSetting extends UMBaseUnderstanderData {
    String key;
    String value;

    @Override
    public String getNextTip() {
        if (key == null) {
            return "对不起,我没听清，您想设置哪里呢?";
        }
        if (value == null) {
            return "对不起,我没听清，您设置成什么样呢?";
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Empty whenever either slot is missing, so it is always the opposite of isFull.
        return key == null || value == null;
    }

    @Override
    public boolean isFull() {
        return key != null && value != null;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void setDataAgain(String text) {
        // Example: with the key set and the value null, the text becomes the value; with both set,
        // the text is ignored and nothing is overwritten.
        if (key == null) {
            setKey(text);
        } else if (value == null) {
            setValue(text);
        }
    }
}
