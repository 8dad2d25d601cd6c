/*
 * Bundles a device id with a list of HaierUploadItem pictures into one upload request on the
 * shared base parameters. Each item's content is already Base64 text once its setter ran, so this
 * class only holds references to those items.
 */
package com.belnedex.common.content.beans.param.haier;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestHaierUpload extends UMBaseParam
{
    private String deviceId;
    private List<HaierUploadItem> pictures;
    
    public String getDeviceId()
    {
        return deviceId;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
    public List<HaierUploadItem> getPictures()
    {
        return pictures;
    }
    public void setPictures(List<HaierUploadItem> pictures)
    {
        this.pictures = pictures;
    }
}
