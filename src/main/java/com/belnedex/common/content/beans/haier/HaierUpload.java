package com.belnedex.common.content.beans.haier;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * Answer of the Haier image upload: {"success","retMessage"} (HaierUploadSerializer).
 */
public class HaierUpload extends UMBaseContentData {

    private boolean success;
    private String retMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    @Override
    public String getPrimeKey() {
        return "retMessage";
    }
}
