/*
 * Wraps a list of YoukuGenres held in category and names that field as its prime key.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class ResponsePlaylistCategory extends UMBaseContentData {
    private List<YoukuGenres> category;

    public List<YoukuGenres> getCategory() {
        return category;
    }

    public void setCategory(List<YoukuGenres> category) {
        this.category = category;
    }

    @Override
    public String getPrimeKey() {
        return "category";
    }

}
