/*
 * Request to fetch editable ads, carrying one place group code on top of the shared base
 * parameters, with no validation in the accessors.
 */
package com.belnedex.common.content.beans.param.new_shop.ad;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFetchEditAd extends UMBaseParam {

    private String placeGroupCode;

    public String getPlaceGroupCode() {
        return placeGroupCode;
    }

    public void setPlaceGroupCode(String placeGroupCode) {
        this.placeGroupCode = placeGroupCode;
    }
}
