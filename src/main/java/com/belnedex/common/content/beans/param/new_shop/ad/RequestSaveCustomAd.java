/*
 * Pairs a place group code with a place key to describe one custom ad choice. It extends the base
 * parameters and also serves as the element type of RequestSaveCustomAdList.
 */
package com.belnedex.common.content.beans.param.new_shop.ad;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestSaveCustomAd extends UMBaseParam {

    private String placeGroupCode;
    private String placeKey;

    public String getPlaceGroupCode() {
        return placeGroupCode;
    }

    public void setPlaceGroupCode(String placeGroupCode) {
        this.placeGroupCode = placeGroupCode;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }
}
