/*
 * Content bean keyed by an id string that holds a list of PPTVEPD entries and a separate list of
 * PPTVVideoInfo entries; getPrimeKey points at the id field.
 */
package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class PPTVRelevantInfo extends UMBaseContentData{

    private String id;
    private List<PPTVEPD> epdList;
    private List<PPTVVideoInfo> relevantList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PPTVEPD> getEpdList() {
        return epdList;
    }

    public void setEpdList(List<PPTVEPD> epdList) {
        this.epdList = epdList;
    }

    public List<PPTVVideoInfo> getRelevantList() {
        return relevantList;
    }

    public void setRelevantList(List<PPTVVideoInfo> relevantList) {
        this.relevantList = relevantList;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name "id" itself, so the result is the same even while id is null.
        return "id";
    }
}
