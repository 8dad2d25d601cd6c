/*
 * Server reply for one banner place. supply names the ad source, which the presenter branches on,
 * and mediaData holds that source's payload as a JSON string that is parsed later.
 */
package com.belnedex.model.banner.baidu;

import com.belnedex.library.model.data.UmResponseBody;

public class BaiduResponseVo extends UmResponseBody {
    /**
     * Compared with the banner's place key so that replies for another place are ignored.
     */
    private String placeKey;
    private String mediaData;
    private String supply;

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getMediaData() {
        return mediaData;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }

    public void setMediaData(String data) {
        this.mediaData = data;
    }
}
