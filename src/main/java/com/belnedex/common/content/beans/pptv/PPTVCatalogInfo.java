/*
 * Content bean grouping a category name with a list of hot leaf categories and a list of
 * sub-category groups, each of which holds its own PPTVLeafCategory list. getPrimeKey names
 * categoryName as the key field.
 */
package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class PPTVCatalogInfo extends UMBaseContentData{

    private String categoryName;
    private List<PPTVLeafCategory> hotCatalogList;
    private List<PPTVSubCategoryInfo> subCatalogList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<PPTVLeafCategory> getHotCatalogList() {
        return hotCatalogList;
    }

    public void setHotCatalogList(List<PPTVLeafCategory> hotCatalogList) {
        this.hotCatalogList = hotCatalogList;
    }

    public List<PPTVSubCategoryInfo> getSubCatalogList() {
        return subCatalogList;
    }

    public void setSubCatalogList(List<PPTVSubCategoryInfo> subCatalogList) {
        this.subCatalogList = subCatalogList;
    }

    @Override
    public String getPrimeKey() {
        // Returns the literal text naming the field, not the value stored in categoryName.
        return "categoryName";
    }
}
