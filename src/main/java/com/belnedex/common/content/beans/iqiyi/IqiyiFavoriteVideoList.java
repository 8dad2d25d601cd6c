/*
 * Holds one favourites catalog: its id string, its name and the IqiyiProgramInfo items listed
 * under it. IqiyiHotVideoInfo keeps a list of these.
 */
package com.belnedex.common.content.beans.iqiyi;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class IqiyiFavoriteVideoList extends UMBaseContentData{

    private String catalogIdStr;

    private String catalogName;

    /**
     * Null until set. The setter stores the caller's list reference, so later changes to that list
     * show here too.
     */
    private List<IqiyiProgramInfo> favoriteVideoList;

    public String getCatalogIdStr() {
        return catalogIdStr;
    }

    public void setCatalogIdStr(String catalogIdStr) {
        this.catalogIdStr = catalogIdStr;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }


    public List<IqiyiProgramInfo> getFavoriteVideoList() {
        return favoriteVideoList;
    }

    public void setFavoriteVideoList(List<IqiyiProgramInfo> favoriteVideoList) {
        this.favoriteVideoList = favoriteVideoList;
    }

    /**
     * Gives the name of the catalogName field, not its value, as this type's prime key.
     */
    @Override
    public String getPrimeKey() {
        return "catalogName";
    }
}
