package com.belnedex.model.banner.ifly;

import com.belnedex.library.model.data.UmResponseBody;

import java.util.List;

/**
 * Parsed from BaiduResponseVo.mediaData when the supply is XUNFEI: mediaType "video" (url is the
 * video) or an image (image); impr_url are the impression URLs to call back when it shows.
 */
public class IFlyMediaVo extends UmResponseBody {
    private String mediaType;
    private String url;
    private String image;
    private List<String> impr_url;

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

    public List<String> getImpr_url() {
        return impr_url;
    }

    public void setImpr_url(List<String> impr_url) {
        this.impr_url = impr_url;
    }
}
