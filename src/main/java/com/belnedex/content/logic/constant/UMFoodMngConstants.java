package com.belnedex.content.logic.constant;

/**
 * 食安管理使用常量
 */
public class UMFoodMngConstants {

    /**
     * 显示食安管理弹窗
     */
    public static final String MSG_BC_FOODMNG_DIALOG_SHOW = "com.belnedex.fridge.action.foodmng.dialog.show";

    /**
     * 更新食物管理数据
     */
    public static final String MSG_BC_FOOD_FRESH = "com.belnedex.fridge.action.foodmng.refresh";
}
