package com.belnedex.model.banner.baidu;

import com.belnedex.library.model.data.UmResponseBody;

import java.util.List;

/**
 * One material of a BAIDU ad entry: its images, its video and its click (landing) URLs. Only the
 * first image and click URL are used.
 */
public class MaterialMetasVo extends UmResponseBody {
    private List<String> imageSrc;
    private String videoUrl;
    private List<String> clickUrl;

    public List<String> getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(List<String> imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(List<String> clickUrl) {
        this.clickUrl = clickUrl;
    }
}
