/*
 * Groups three lists of LocalPublicFoodInfo entries into one request built on the shared base
 * parameters: entries to add, to update and to delete. Setters store the given list reference and
 * getters return that same reference, with no copy. Changes a caller makes to a list after setting
 * it therefore show through the request.
 */
package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestBatchDefineFood extends UMBaseParam
{
    /**
     * Each of the three lists starts as null and stays null until its setter is called, so a
     * caller may fill any subset.
     */
    private List<LocalPublicFoodInfo> addFridgeFoodsRepo;
    private List<LocalPublicFoodInfo> updateFridgeFoodsRepo;
    private List<LocalPublicFoodInfo> delFridgeFoodsRepo;

    public List<LocalPublicFoodInfo> getAddFridgeFoodsRepo()
    {
        return addFridgeFoodsRepo;
    }

    public void setAddFridgeFoodsRepo(List<LocalPublicFoodInfo> addFridgeFoodsRepo)
    {
        this.addFridgeFoodsRepo = addFridgeFoodsRepo;
    }

    public List<LocalPublicFoodInfo> getUpdateFridgeFoodsRepo()
    {
        return updateFridgeFoodsRepo;
    }

    public void setUpdateFridgeFoodsRepo(List<LocalPublicFoodInfo> updateFridgeFoodsRepo)
    {
        this.updateFridgeFoodsRepo = updateFridgeFoodsRepo;
    }

    public List<LocalPublicFoodInfo> getDelFridgeFoodsRepo()
    {
        return delFridgeFoodsRepo;
    }

    public void setDelFridgeFoodsRepo(List<LocalPublicFoodInfo> delFridgeFoodsRepo)
    {
        this.delFridgeFoodsRepo = delFridgeFoodsRepo;
    }
}
