package com.belnedex.fridge.suning.mainbar;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;

/**
 * The main bar: a row of shortcuts (home page, shopping, radio stations, video, recipes, food,
 * settings) floating at the bottom of the screen over every app. The service runs under the action
 * "suning.main.bar.service"; while it runs getInstance() returns it and the MainBarBroadCast it
 * starts routes the main bar broadcasts to it. The bar starts shown or hidden as the application's
 * need-main-bar flag says; screens change it on resume.
 */
public class MainBarService extends Service
{
    private static final String TAG = "MainBarService";

    private static MainBarService m_instance;

    private WindowManager m_WindowManager;
    private WindowManager.LayoutParams m_Params;
    private View m_MainBar;
    private MainBarBroadCast m_BroadCast;
    /** 下移状态：MainBar移到屏幕下沿之外 */
    private boolean m_isDown = false;

    /**
     * The running service, or null while it is not running.
     */
    public static MainBarService getInstance()
    {
        return m_instance;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        m_WindowManager = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);
        m_Params = new WindowManager.LayoutParams();
        m_Params.type = WindowManager.LayoutParams.TYPE_PHONE;
        m_Params.format = PixelFormat.RGBA_8888;
        m_Params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        m_Params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        m_Params.width = WindowManager.LayoutParams.MATCH_PARENT;
        m_Params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        m_MainBar = LayoutInflater.from(getApplication()).inflate(R.layout.main_bar, null);
        m_MainBar.findViewById(R.id.mainbar_home).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_shopping).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_station).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_video).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_recipe).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_food).setOnClickListener(m_ClickListener);
        m_MainBar.findViewById(R.id.mainbar_setting).setOnClickListener(m_ClickListener);
        m_WindowManager.addView(m_MainBar, m_Params);
        setMainBarVisibility(SuningBaseApplication.getSuningBaseInstance().getIsNeedMainBar() ? View.VISIBLE : View.GONE);

        m_instance = this;
        m_BroadCast = new MainBarBroadCast();
        m_BroadCast.start(this, this);
    }

    @Override
    public void onDestroy()
    {
        m_BroadCast.stop();
        m_instance = null;
        m_WindowManager.removeView(m_MainBar);
        super.onDestroy();
    }

    private View.OnClickListener m_ClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            if (id == R.id.mainbar_home)
            {
                startHomePageAty();
            } else if (id == R.id.mainbar_shopping)
            {
                startShoppingAty();
            } else if (id == R.id.mainbar_station)
            {
                startStationAty();
            } else if (id == R.id.mainbar_video)
            {
                startVideoAty();
            } else if (id == R.id.mainbar_recipe)
            {
                startRecipeAty();
            } else if (id == R.id.mainbar_food)
            {
                startFoodAty();
            } else if (id == R.id.mainbar_setting)
            {
                startSettingAty();
            }
        }
    };

    public void setMainBarVisibility(int visibility)
    {
        m_MainBar.setVisibility(visibility);
    }

    public void startMainBarDown()
    {
        m_isDown = true;
        checkMainBarPosition();
    }

    public void startMainBarUp()
    {
        m_isDown = false;
        checkMainBarPosition();
    }

    /**
     * Puts the bar where its state says: on the bottom edge, or just below it when moved down.
     */
    public void checkMainBarPosition()
    {
        m_Params.y = m_isDown ? -m_MainBar.getHeight() : 0;
        m_WindowManager.updateViewLayout(m_MainBar, m_Params);
    }

    public void startHomePageAty()
    {
        startAty(ActivityActionConfig.getHomePageIntent());
    }

    public void startShoppingAty()
    {
        startAty(ActivityActionConfig.getShopIntent());
    }

    public void startStationAty()
    {
        startAty(ActivityActionConfig.getRadioIntent());
    }

    public void startVideoAty()
    {
        startAty(ActivityActionConfig.getVideoIntent());
    }

    public void startRecipeAty()
    {
        startAty(ActivityActionConfig.getRecipeIntent());
    }

    public void startFoodAty()
    {
        startAty(ActivityActionConfig.getFoodMngIntent());
    }

    public void startSettingAty()
    {
        startAty(ActivityActionConfig.getSettingIntent());
    }

    private void startAty(Intent intent)
    {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            startActivity(intent);
        } catch (ActivityNotFoundException e)
        {
            Log.w(TAG, "no screen for " + intent.getAction());
        }
    }
}
