/*
 * Wraps a list of camera info entries under the field name imageUrl; the setter stores the
 * caller's list reference, which stays null until set.
 */
package com.belnedex.common.content.beans.param.camera;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestUpdateIndexList extends UMBaseParam{
    private List<RequestCameraInfo> imageUrl;

    public List<RequestCameraInfo> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<RequestCameraInfo> imageUrl) {
        this.imageUrl = imageUrl;
    }
}
