package com.belnedex.model.banner.ifly;

import com.belnedex.library.model.data.UmResponseBody;

/**
 * Parsed from BaiduResponseVo.mediaData when the supply is XUNFEI: mediaType "video" (url is the
 * video) or an image (image).
 */
public class IFlyMediaVo extends UmResponseBody {
    private String mediaType;
    private String url;
    private String image;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
