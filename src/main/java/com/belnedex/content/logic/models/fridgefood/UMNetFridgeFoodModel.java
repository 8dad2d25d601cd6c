/*
 * Keeps a model of fridge food entries backed by UMFridgeDao and turns caller actions into request
 * objects for it. Sync and batch calls set a request as the filter and then fetch. Adding goes
 * through addItem. Eating and throwing away both go through remove, with a request keyed by the
 * entry's create time. Updates and reads pass FridgeFoodInfo straight to update and select. One
 * shared instance is handed out by getInstance.
 */
package com.belnedex.content.logic.models.fridgefood;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestBatchFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeEatFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeSyncFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeThrowFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.fridge.UMFridgeDao;

import java.util.ArrayList;
import java.util.List;

public class UMNetFridgeFoodModel extends UMModel<FridgeFoodInfo> {

    private static UMNetFridgeFoodModel m_Instance = null;

    /**
     * Lazily creates the single instance, and the whole method is synchronized, so concurrent
     * first calls cannot build two.
     */
    public static synchronized UMNetFridgeFoodModel getInstance() {
        if (m_Instance == null)
            m_Instance = new UMNetFridgeFoodModel();
        return m_Instance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFridgeDao();
    }

    /**
     * Copies each FridgeFoodInfo into a RequestFridgeFood field by field, wraps the list in one
     * sync request and fetches with it. food must not be null, and an empty list still sends a
     * request with no entries.
     */
    public void syncFood(List<FridgeFoodInfo> food, String timeStamp) {
        RequestFridgeSyncFood fridgeSyncParam = new RequestFridgeSyncFood();
        // A null timeStamp leaves the request's source unset instead of writing null into it.
        if (timeStamp != null)
            fridgeSyncParam.setSource(timeStamp);
        List<RequestFridgeFood> requestFridgeFoods = new ArrayList<>();
        for (FridgeFoodInfo fridgeFoodInfo : food) {
            RequestFridgeFood requestFridgeFood = new RequestFridgeFood();
            requestFridgeFood.setCreateTime(fridgeFoodInfo.getCreateTime());
            requestFridgeFood.setName(fridgeFoodInfo.getName());
            requestFridgeFood.setDateOfProduct(fridgeFoodInfo.getStoreDate());
            requestFridgeFood.setDesc(fridgeFoodInfo.getDesc());
            requestFridgeFood.setEfficacy(fridgeFoodInfo.getEfficacy());
            requestFridgeFood.setFoodId(fridgeFoodInfo.getFoodId());
            requestFridgeFood.setId(fridgeFoodInfo.getId());
            requestFridgeFood.setImgUrl(fridgeFoodInfo.getImgUrl());
            requestFridgeFood.setLocation(fridgeFoodInfo.getLocation());
            requestFridgeFood.setQuantity(fridgeFoodInfo.getQuantity());
            requestFridgeFood.setShelfLife(fridgeFoodInfo.getShelfLife());
            requestFridgeFood.setStoreDate(fridgeFoodInfo.getStoreDate());
            requestFridgeFood.setUnit(fridgeFoodInfo.getUnit());
            requestFridgeFoods.add(requestFridgeFood);
        }
        fridgeSyncParam.setFridgeFoods(requestFridgeFoods);
        filter(fridgeSyncParam);
        fetch();
    }

    public void batchFridgeFoods(RequestBatchFridgeFood param) {
        filter(param);
        fetch();
    }

    public void addFoodToFridge(RequestFridgeFood param) {
        addItem(param);
    }

    public void eatFood(FridgeFoodInfo info) {
        // Only the create time is copied, and it is the sole value this removal request carries to
        // pick the entry; throwFood does the same with a different request type.
        RequestFridgeEatFood param = new RequestFridgeEatFood();
        param.setCreateTime(info.getCreateTime());
        remove(param);
    }

    public void throwFood(FridgeFoodInfo info) {
        RequestFridgeThrowFood param = new RequestFridgeThrowFood();
        param.setCreateTime(info.getCreateTime());
        remove(param);
    }

    public void updateFood(FridgeFoodInfo info) {
        update(info);
    }

    public List<FridgeFoodInfo> getFoodList() {
        return select();
    }
}
