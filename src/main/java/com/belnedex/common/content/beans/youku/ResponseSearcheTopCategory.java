/*
 * Wraps a list of YoukuCategory held in categories and reports "categories" as the prime key name.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class ResponseSearcheTopCategory extends UMBaseContentData {
    private List<YoukuCategory> categories;

    public List<YoukuCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<YoukuCategory> categories) {
        this.categories = categories;
    }

    @Override
    public String getPrimeKey() {
        return "categories";
    }

}
