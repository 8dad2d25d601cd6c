/*
 * Wraps a list of RequestSaveCustomAd entries so that several custom ad choices travel in one
 * request. The list is held by reference.
 */
package com.belnedex.common.content.beans.param.new_shop.ad;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestSaveCustomAdList extends UMBaseParam {

    private List<RequestSaveCustomAd> placeList;

    public List<RequestSaveCustomAd> getPlaceList() {
        return placeList;
    }

    public void setPlaceList(List<RequestSaveCustomAd> placeList) {
        this.placeList = placeList;
    }
}
