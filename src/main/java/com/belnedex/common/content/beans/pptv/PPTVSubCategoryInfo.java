/*
 * Content bean naming one sub-catalog type and the PPTVLeafCategory list under it; PPTVCatalogInfo
 * keeps a list of these as its sub-catalog list, and getPrimeKey names subCatalogTypeName.
 */
package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class PPTVSubCategoryInfo extends UMBaseContentData{

    private String subCatalogTypeName;
    private List<PPTVLeafCategory> leafCategoryList;

    public String getSubCatalogTypeName() {
        return subCatalogTypeName;
    }

    public void setSubCatalogTypeName(String subCatalogTypeName) {
        this.subCatalogTypeName = subCatalogTypeName;
    }

    public List<PPTVLeafCategory> getLeafCategoryList() {
        return leafCategoryList;
    }

    public void setLeafCategoryList(List<PPTVLeafCategory> leafCategoryList) {
        this.leafCategoryList = leafCategoryList;
    }

    @Override
    public String getPrimeKey() {
        // Returns the field name as a constant string, never the stored type name.
        return "subCatalogTypeName";
    }
}
