/*
 * Content bean pairing a catalog name with a list of PPTVVideoInfo entries; getPrimeKey points at
 * catalogName as its key field.
 */
package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class PPTVHotVideoInfo extends UMBaseContentData{

    private String catalogName;
    private List<PPTVVideoInfo> hotVideoList;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public List<PPTVVideoInfo> getHotVideoList() {
        return hotVideoList;
    }

    public void setHotVideoList(List<PPTVVideoInfo> hotVideoList) {
        this.hotVideoList = hotVideoList;
    }

    @Override
    public String getPrimeKey() {
        // A fixed string equal to the field's name, returned whatever catalogName currently holds.
        return "catalogName";
    }
}
