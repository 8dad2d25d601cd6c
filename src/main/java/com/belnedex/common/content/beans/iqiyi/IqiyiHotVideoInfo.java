/*
 * Bundles a list of favourite catalogs with a list of IqiyiFavoriteVideoList entries, each holding
 * one catalog's id, name and programs. Both lists are null until set.
 */
package com.belnedex.common.content.beans.iqiyi;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class IqiyiHotVideoInfo extends UMBaseContentData {

    private List<IqiyiCategoryInfo> favoriteCatalogList;
    
    /**
     * The two lists are separate fields, and nothing here keeps their lengths or order in step.
     */
    private List<IqiyiFavoriteVideoList> iqiyiFavoriteVideoList;
    
    public List<IqiyiCategoryInfo> getFavoriteCatalogList()
    {
        return favoriteCatalogList;
    }

    public void setFavoriteCatalogList(List<IqiyiCategoryInfo> favoriteCatalogList)
    {
        this.favoriteCatalogList = favoriteCatalogList;
    }

    public List<IqiyiFavoriteVideoList> getIqiyiFavoriteVideoList()
    {
        return iqiyiFavoriteVideoList;
    }

    public void setIqiyiFavoriteVideoList(List<IqiyiFavoriteVideoList> iqiyiFavoriteVideoList)
    {
        this.iqiyiFavoriteVideoList = iqiyiFavoriteVideoList;
    }


    @Override
    public String getPrimeKey() {
        return "catalogName";
    }

}
