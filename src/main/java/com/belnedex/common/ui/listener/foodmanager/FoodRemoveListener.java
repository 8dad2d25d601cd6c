/*
 * Callbacks for removing a fridge food item by eating or throwing it, or cancelling.
 */
package com.belnedex.common.ui.listener.foodmanager;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;

public interface FoodRemoveListener {
    void onEat(FridgeFoodInfo fridgeFoodInfo);
    void onThrow(FridgeFoodInfo fridgeFoodInfo);
    void onCancel();
}
