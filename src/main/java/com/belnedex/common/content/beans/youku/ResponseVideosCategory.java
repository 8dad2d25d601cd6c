/*
 * Wraps a list of YoukuVideoCategory held in categories and reports "categories" as the prime key
 * name.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class ResponseVideosCategory extends UMBaseContentData {
    private List<YoukuVideoCategory> categories;

    public List<YoukuVideoCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<YoukuVideoCategory> categories) {
        this.categories = categories;
    }

    @Override
    public String getPrimeKey() {
        return "categories";
    }
}
