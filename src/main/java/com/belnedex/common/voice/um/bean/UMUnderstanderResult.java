/*
 * Wraps one understanding result: service name, recognized text, output and a service-specific
 * slot object. Prompt, completeness and refill queries check the wrapper fields, then go to that
 * slot object. A caller can test isFull, speak getNextTip while it is false, and pass the next
 * utterance to setDataAgain.
 */
package com.belnedex.common.voice.um.bean;

import com.belnedex.common.voice.um.interfaces.IUMUnderstander;

public class UMUnderstanderResult implements IUMUnderstander {
    UMBaseUnderstanderData data;
    String service;
    String text;
    String output;

    public UMBaseUnderstanderData getData() {
        return data;
    }

    public void setData(UMBaseUnderstanderData data) {
        this.data = data;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    @Override
    public String getNextTip() {
        // Any missing wrapper field yields the generic not-understood prompt instead of asking the
        // slot object.
        if (text == null || service == null || data == null) {
            return "对不起,我没听懂您说的话!";
        }
        return data.getNextTip();
    }

    @Override
    public boolean isEmpty() {
        // Having no data counts as empty even when text and service are set.
        return data == null || data.isEmpty();
    }

    @Override
    public boolean isFull() {
        // The short-circuit keeps data.isFull from running when data is null.
        return !(text == null || service == null || data == null) && data.isFull();
    }

    @Override
    public void setDataAgain(String text) {
        // Requires a non-null data object, whose next missing slot takes the text.
        data.setDataAgain(text);
    }

    public boolean isError() {
        // Only both service and data being absent counts as an error; either one alone does not.
        return service == null && data == null;
    }
}
