/*
 * Holds a list of CollectInfo items and names "mediaInfo", the list field, as its prime key, so
 * the base class's prime-value and compare lookups use that list.
 */
package com.belnedex.common.content.beans;

import java.util.List;

public class CollectInfoList extends UMBaseContentData {
    private List<CollectInfo> mediaInfo;

    /**
     * @return the mediaInfo
     */
    public List<CollectInfo> getMediaInfo() {
        return mediaInfo;
    }

    /**
     * @param mediaInfo
     *            the mediaInfo to set
     */
    public void setMediaInfo(List<CollectInfo> mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    public String getPrimeKey() {
        return "mediaInfo";
    }

}
