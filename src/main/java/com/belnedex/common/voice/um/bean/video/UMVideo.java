/*
 * Video slot data with one film slot: null means empty, and a follow-up utterance fills it once.
 */
package com.belnedex.common.voice.um.bean.video;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMVideo extends UMBaseUnderstanderData {
    String data;

    @Override
    public String getNextTip() {
        if (data == null) {
            return "对不起,我没听清，您想看什么电影呢?";
        }
        // Null means the film is known and no prompt is needed.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return data == null;
    }

    @Override
    public boolean isFull() {
        return data != null;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setDataAgain(String text) {
        // An already-set film is never replaced by later text.
        if (data == null) {
            setData(text);
        }
    }
}
