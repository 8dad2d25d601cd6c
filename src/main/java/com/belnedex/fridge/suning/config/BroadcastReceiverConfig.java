/*
 * Defines broadcast action strings and helpers that send each one as a bare Intent carrying only
 * the action, with no extras and no target package.
 */
package com.belnedex.fridge.suning.config;

import android.content.Context;
import android.content.Intent;

import com.belnedex.common.ui.apps.UMApplication;

public class BroadcastReceiverConfig {
    /**
     *  刷新购物车列表广播
     */
    public static final String SHOP_CART_REFRESH = "com.belnedex.fridge.suning.tp401.shopCart.refresh";

    /**
     * 关闭购物车列表
     */
    public static final String SHOP_CART_CLOSE = "com.belnedex.fridge.suning.tp401.shopCart.close";

    public static final String FRIDGE_SYNC_SUCCESS = "com.belnedex.fridge.suning.tp401.fridge.sync";


    public static void refreshShopCart(Context context){
        sendBroadcast(context, SHOP_CART_REFRESH);
    }

    public static void closeShopCart(Context context){
        sendBroadcast(context, SHOP_CART_CLOSE);
    }

    public static void fridgeSyncSuccess(Context context){
        // Only this helper falls back to the application instance when given null; refreshShopCart
        // and closeShopCart pass the context straight to sendBroadcast.
        if(null == context) context = UMApplication.getInstance();
        sendBroadcast(context, FRIDGE_SYNC_SUCCESS);
    }

    public static void sendBroadcast(Context context, String action){
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
