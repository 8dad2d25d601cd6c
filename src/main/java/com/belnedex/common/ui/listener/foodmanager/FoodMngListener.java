/*
 * Callbacks through which fridge food screens ask a handler to load, refresh, add, delete, show,
 * eat or throw away fridge food items, and to load, refresh or show public food entries. Fridge
 * food loading is filtered by storage location and shelf life, while public food is loaded by an
 * int type for a list or by an id for a single entry.
 */
package com.belnedex.common.ui.listener.foodmanager;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel;

import java.util.List;

public interface FoodMngListener {
    void onLoadFridgeFood(UMLocalFridgeFoodModel.FridgeStorageLocation type, UMLocalFridgeFoodModel.FridgeShelfLife days);
    void onRefreshFridgeFoodFragment(List<FridgeFoodInfo> fridgeFoodInfos);
    void onDeleteFridgeFood(List<FridgeFoodInfo> fridgeFoodInfos);
    void onEatFridgeFood(FridgeFoodInfo fridgeFoodInfo);
    void onThrowFridgeFood(FridgeFoodInfo fridgeFoodInfo);
    void onAddFridgeFood(RequestFridgeFood request);
    void onShowFridgeFood(FridgeFoodInfo fridgeFoodInfo);
    void onLoadFridgeFoodFragment();
    void onLoadFridgeFoodNotFragment();
    void onLoadPublicFoodSingle(String foodId);
    void onLoadPublicFoodList(int type);
    void onLoadPublicFoodFragment();
    void onRefreshPublicFoodFragment(List<LocalPublicFoodInfo> fridgeFoodInfos);
    void onShowPublicFood(LocalPublicFoodInfo publicFoodInfo);
}
