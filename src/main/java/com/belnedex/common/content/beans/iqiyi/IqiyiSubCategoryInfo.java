/*
 * Describes one sub-category: a type name and the IqiyiLeafCategory items under it.
 */
package com.belnedex.common.content.beans.iqiyi;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class IqiyiSubCategoryInfo extends UMBaseContentData {

    private String subCatalogTypeName;
    
    /**
     * Null until setLeafCategoryList is called.
     */
    private List<IqiyiLeafCategory> leafCategoryList;

    public String getSubCatalogTypeName()
    {
        return subCatalogTypeName;
    }

    public void setSubCatalogTypeName(String subCatalogTypeName)
    {
        this.subCatalogTypeName = subCatalogTypeName;
    }

    public List<IqiyiLeafCategory> getLeafCategoryList()
    {
        return leafCategoryList;
    }

    public void setLeafCategoryList(List<IqiyiLeafCategory> leafCategoryList)
    {
        this.leafCategoryList = leafCategoryList;
    }

    /**
     * Gives the name of the subCatalogTypeName field, not its value, as the prime key.
     */
    @Override
    public String getPrimeKey() {
        return "subCatalogTypeName";
    }
}
