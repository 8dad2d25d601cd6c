/*
 * Relays main bar commands to a MainBarService held by each receiver instance. start stores a
 * context and service and registers the receiver for twelve action strings; onReceive maps each
 * action to one service call, and stop unregisters through the stored context, so start must come
 * first. The static helpers offer two routes: some send a broadcast that any started receiver
 * handles, others call MainBarService.getInstance() directly and quietly do nothing when it
 * returns null. showMainBar and hideMainBar additionally store the need-main-bar flag on the
 * application object.
 */
package com.belnedex.fridge.suning.mainbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.belnedex.fridge.suning.SuningBaseApplication;

public class MainBarBroadCast extends BroadcastReceiver
{
    /** 显示MainBar*/
    public static String MAIN_BAR_SHOW = "com.belnedex.main.bar.show";
    /** 隐藏MainBar*/
    public static String MAIN_BAR_HIDE = "com.belnedex.main.bar.hide";
    /** 下移MainBar*/
    public static String MAIN_BAR_DOWN = "com.belnedex.main.bar.down";
    /** 上移MainBar*/
    public static String MAIN_BAR_UP = "com.belnedex.main.bar.up";
    /** 校验MainBar*/
    public static String MAIN_BAR_CHECK_POS = "com.belnedex.main.bar.checkpos";
    /** 启动首页Activity*/
    public static String MAIN_BAR_START_HOMEPAGE_ACTIVITY = "com.belnedex.main.bar.start.homepage.aty";
    /** 启动购物Activity*/
    public static String MAIN_BAR_START_SHOPPING_ACTIVITY = "com.belnedex.main.bar.start.shopping.aty";
    /** 启动地址Activity*/
    public static String MAIN_BAR_START_STATION_ACTIVITY = "com.belnedex.main.bar.start.station.aty";
    /** 启动视频Activity*/
    public static String MAIN_BAR_START_VIDEO_ACTIVITY = "com.belnedex.main.bar.start.video.aty";
    /** 启动菜谱Activity*/
    public static String MAIN_BAR_START_RECIPE_ACTIVITY = "com.belnedex.main.bar.start.recipe.aty";
    /** 启动食物Activity*/
    public static String MAIN_BAR_START_FOOD_ACTIVITY = "com.belnedex.main.bar.start.food.aty";
    /** 启动设置Activty*/
    public static String MAIN_BAR_START_SETTING_ACTIVITY = "com.belnedex.main.bar.start.setting.aty";

    /** mainbar service */
    private MainBarService m_MainBarService;
    /** context */
    private Context m_Ctx;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // With no service, for example when start was given null, every action is dropped.
        if(m_MainBarService == null)
        {
            return;
        }
        // Each test calls equals on the constant, so a null action matches none and nothing
        // happens.
        if(MainBarBroadCast.MAIN_BAR_SHOW.equals(action))
        {
            m_MainBarService.setMainBarVisibility(View.VISIBLE);
        }else if(MainBarBroadCast.MAIN_BAR_HIDE.equals(action))
        {
            // GONE rather than INVISIBLE, so the bar also stops taking layout space.
            m_MainBarService.setMainBarVisibility(View.GONE);
        }else if(MainBarBroadCast.MAIN_BAR_DOWN.equals(action))
        {
            m_MainBarService.startMainBarDown();
        }else if(MainBarBroadCast.MAIN_BAR_UP.equals(action))
        {
            m_MainBarService.startMainBarUp();
        }else if(MainBarBroadCast.MAIN_BAR_CHECK_POS.equals(action))
        {
            m_MainBarService.checkMainBarPosition();
        }else if(MainBarBroadCast.MAIN_BAR_START_HOMEPAGE_ACTIVITY.equals(action))
        {
            m_MainBarService.startHomePageAty();
        } else if(MainBarBroadCast.MAIN_BAR_START_SHOPPING_ACTIVITY.equals(action)) {
         if (m_MainBarService != null) {
                m_MainBarService.startShoppingAty();
            }
        } else if(MainBarBroadCast.MAIN_BAR_START_STATION_ACTIVITY.equals(action)) {
            if (m_MainBarService != null) {
                m_MainBarService.startStationAty();
            }
        } else if(MainBarBroadCast.MAIN_BAR_START_VIDEO_ACTIVITY.equals(action)) {
            if (m_MainBarService != null) {
                m_MainBarService.startVideoAty();
            }
        } else if(MainBarBroadCast.MAIN_BAR_START_RECIPE_ACTIVITY.equals(action)) {
            if (m_MainBarService != null) {
                m_MainBarService.startRecipeAty();
            }
        } else if (MainBarBroadCast.MAIN_BAR_START_FOOD_ACTIVITY.equals(action)) {
            if (m_MainBarService != null) {
                m_MainBarService.startFoodAty();
            }
        } else if (MainBarBroadCast.MAIN_BAR_START_SETTING_ACTIVITY.equals(action)) {
            if (m_MainBarService != null) {
            		m_MainBarService.startSettingAty();
            	}
        }
    }
    
    /**
     * Keeps ctx for stop, so unregistering uses the same context the receiver was registered with.
     */
    public void start(Context ctx,MainBarService service){
        m_Ctx = ctx;
        m_MainBarService =  service;
        // The filter must list every action onReceive handles; an action added only to onReceive
        // is never delivered to this receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(MainBarBroadCast.MAIN_BAR_SHOW);
        filter.addAction(MainBarBroadCast.MAIN_BAR_HIDE);
        filter.addAction(MainBarBroadCast.MAIN_BAR_DOWN);
        filter.addAction(MainBarBroadCast.MAIN_BAR_UP);
        filter.addAction(MainBarBroadCast.MAIN_BAR_CHECK_POS);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_HOMEPAGE_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_SHOPPING_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_STATION_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_VIDEO_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_RECIPE_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_FOOD_ACTIVITY);
        filter.addAction(MainBarBroadCast.MAIN_BAR_START_SETTING_ACTIVITY);
        m_Ctx.registerReceiver(this, filter);
    }
    
    /**
     * m_Ctx is only set by start, so calling this first fails with a NullPointerException.
     */
    public void stop(){
        m_Ctx.unregisterReceiver(this);
    }
    
    /**
     * The application flag is set even when no service instance exists yet, so the request to show
     * the bar is stored regardless.
     */
    public static void showMainBar(Context context){
        SuningBaseApplication.getSuningBaseInstance().setIsNeedMainBar(true);
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().setMainBarVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Mirrors showMainBar: stores false on the application, then hides the bar if a service
     * instance exists.
     */
    public static void hideMainBar(Context context){
        SuningBaseApplication.getSuningBaseInstance().setIsNeedMainBar(false);
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().setMainBarVisibility(View.GONE);
        }
    }
    
    /**
     * Calls the service singleton directly instead of broadcasting, so it works without any
     * started receiver but does nothing while getInstance returns null.
     */
    public static void downMainBar(Context context){
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().startMainBarDown();
        }
    }
    
    /**
     * Direct route; same null guard as downMainBar.
     */
    public static void upMainBar(Context context){
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().startMainBarUp();
        }
    }
    
    public static void checkMainBarPosition(Context context) {
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().checkMainBarPosition();
        }
    }
    
    /**
     * Sends a broadcast rather than calling the service, so the work happens asynchronously in a
     * receiver started with a non-null service; with none registered it has no effect.
     */
    public static void startHomePageAty(Context context) {
        Intent intent = new Intent();
        intent.setAction(MAIN_BAR_START_HOMEPAGE_ACTIVITY);
        context.sendBroadcast(intent);
    }
    
    /**
     * Same broadcast route as startHomePageAty, handled by the shopping branch of onReceive.
     */
    public static void startShoppingAty(Context context) {
        Intent intent = new Intent();
        intent.setAction(MAIN_BAR_START_SHOPPING_ACTIVITY);
        context.sendBroadcast(intent);
    }
    
    /**
     * Direct route: unlike startShoppingAty, this bypasses the receiver and runs synchronously on
     * the caller's thread.
     */
    public static void startVideoAty(Context context){
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().startVideoAty();
        }
    }
    
    /**
     * Direct route, no-op while no service instance exists.
     */
    public static void startStationAty(Context context) {
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().startStationAty();
        }
    }
    
    /**
     * Broadcast route, dispatched to startRecipeAty in onReceive.
     */
    public static void startRecipeAty(Context context){
        Intent intent = new Intent();
        intent.setAction(MAIN_BAR_START_RECIPE_ACTIVITY);
        context.sendBroadcast(intent);
    }
    
    /**
     * Direct route, like startVideoAty.
     */
    public static void startFoodAty(Context context) {
        if(MainBarService.getInstance()!=null) {
            MainBarService.getInstance().startFoodAty();
        }
    }
    
    /**
     * Broadcast route, dispatched to startSettingAty in onReceive.
     */
    public static void startSettingAty(Context context) {
        Intent intent = new Intent();
        intent.setAction(MAIN_BAR_START_SETTING_ACTIVITY);
        context.sendBroadcast(intent);
    }
    
}
