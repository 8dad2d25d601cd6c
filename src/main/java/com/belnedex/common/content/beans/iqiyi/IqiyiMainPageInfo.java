/*
 * Bundles three lists for one page: separate lists of IqiyiProgramInfo items for news and for
 * food, and a list of IqiyiCategoryInfo categories. Each list is stored exactly as its setter
 * receives it.
 */
package com.belnedex.common.content.beans.iqiyi;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class IqiyiMainPageInfo extends UMBaseContentData
{
    
    /**
     * The setters keep the caller's list reference, so the caller and this object share one list,
     * and a getter returns null if its setter was never called.
     */
    private List<IqiyiProgramInfo> newsProgramList;
    
    private List<IqiyiProgramInfo> foodProgramList;
    
    private List<IqiyiCategoryInfo> categoryList;

    public List<IqiyiProgramInfo> getNewsProgramList()
    {
        return newsProgramList;
    }

    public void setNewsProgramList(List<IqiyiProgramInfo> newsProgramList)
    {
        this.newsProgramList = newsProgramList;
    }

    public List<IqiyiProgramInfo> getFoodProgramList()
    {
        return foodProgramList;
    }

    public void setFoodProgramList(List<IqiyiProgramInfo> foodProgramList)
    {
        this.foodProgramList = foodProgramList;
    }

    public List<IqiyiCategoryInfo> getCategoryList()
    {
        return categoryList;
    }

    public void setCategoryList(List<IqiyiCategoryInfo> categoryList)
    {
        this.categoryList = categoryList;
    }

    @Override
    public String getPrimeKey() {
        return "";
    }

}
