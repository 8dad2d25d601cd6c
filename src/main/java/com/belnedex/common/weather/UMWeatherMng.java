/*
 * Links a UMLocationClient, UMLocationMng and UMWeatherModel. The instance registers itself as
 * listener on the first two, so UMLocationMng.startAutoLocation starts the location client. Each
 * located city triggers a weather request and updates the automatic city in UMLocationMng. A
 * successful fetch is serialized to JSON, kept in SharedPreferences and handed to the
 * UMWeatherListener. getWeather() with no argument reads that stored copy back.
 */
package com.belnedex.common.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.location.UMLocationClient;
import com.belnedex.common.location.UMLocationListener;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.content.logic.models.weather.UMWeatherModel;

/**
 * UMWeatherMng 天气管理
 */

public class UMWeatherMng implements UMLocationListener, UMLocationMng.LocationMngListener {

    //定位/天气回调
    public UMWeatherListener m_UMWeatherListener;

    //UMLocationCLient的实例
    public UMLocationClient m_UMLocationClient;

    //存储天气的默认key
    private static final String SAVE_KEY = "com.belnedex.weather.key";

    //存储天气的默认address
    private static final String SAVE_ADDRESS = "com.belnedex.weather.address";

    private static UMWeatherMng mInstance;

    /**
     * 构造函数
     */
    public UMWeatherMng() {
        m_UMLocationClient = new UMLocationClient(UMApplication.getInstance());
        m_UMLocationClient.setUMLocationListener(this);

        // This replaces any LocationMngListener set earlier, so startAutoLocation has an effect
        // only once an instance exists.
        UMLocationMng.getInstance().setLocationMngListener(this);
    }

    /**
     * 获取UMWeatherMng的实例
     *
     * @return UMWeatherMng实例
     */
    public static UMWeatherMng getInstance() {
        // Created lazily; building another instance directly registers that instance with
        // UMLocationMng in place of this one.
        if (mInstance == null) {
            mInstance = new UMWeatherMng();
        }
        return mInstance;
    }

    /**
     * 开始定位
     */
    public void startWeatherClient() {
        m_UMLocationClient.startLocationClient();
    }

    /**
     * 停止定位
     */
    public void stopWeatherClient() {
        m_UMLocationClient.stopLocationClient();
    }

    /**
     * 设置天气监听类
     *
     * @param _Listener 监听对象
     */
    public void setUMWeatherListener(UMWeatherListener _Listener) {
        m_UMWeatherListener = _Listener;
    }

    /**
     * @param city 获取到城市的回调
     */
    @Override
    public void onCity(String city) {
        //获取对应天气
        getWeather(city);
        //LocationMng中城市进行设置
        UMLocationMng.getInstance().setAutoLocationResult(city);
        //回调
        if (m_UMWeatherListener != null) {
            // Reports getLocationResult rather than city, so in manual mode it gives the hand-set
            // city even though the weather was requested for the located one.
            m_UMWeatherListener.onCityResult(UMLocationMng.getInstance().getLocationResult());
        }
    }

    /**
     * 获取天气，并进行处理
     *
     * @param _City 定位到的城市
     */
    public void getWeather(final String _City) {
        // A null city skips the request with no callback.
        if (_City != null) {
            //设置天气的回调
            UMWeatherModel.getInstance().setListener(m_WeatherListener);
            //调用接口返回天气结果
            UMWeatherModel.getInstance().getWeather(_City.replace("市", "").replace("达州", "宣汉").replace("达川", "宣汉"));
        }
    }

    /**
     * 返回本地保存的天气信息
     *
     * @return WeatherData
     */
    public WeatherData getWeather() {
        WeatherData lv_WeatherBean = null;

        String str_Weather = getWeatherStr();
        // Any parse exception is discarded, and null is returned.
        try {
            lv_WeatherBean = JSON.parseObject(str_Weather, WeatherData.class);
        } catch (Exception e) {

        }

        return lv_WeatherBean;
    }

    /**
     * 天气model的监听类，用于获取天气，并且进行保存工作
     */
    private IUMModelListener m_WeatherListener = new IUMModelListener() {

        @Override
        public void onStarted(OperateType operateType) {

        }

        @Override
        public void onFinished(OperateType operateType, ResultType resultType) {
            // Only a successful Fetch is handled; other operations and failures produce no
            // callback.
            if (resultType == ResultType.Success && operateType == OperateType.Fetch) {
                WeatherData lv_WeatherBean = UMWeatherModel.getInstance().getWeatherData();

                // The data is read from the model, not from the callback; if it is null, nothing
                // is saved or reported.
                if (lv_WeatherBean == null) {
                    return;
                }

                //存储天气至本地
                saveWeather(JSON.toJSONString(lv_WeatherBean));

                if (m_UMWeatherListener != null) {
                    m_UMWeatherListener.onWeatherResult(lv_WeatherBean);
                }
            }
        }
    };

    /**
     * 将天气保存至本地
     *
     * @param str_WeatherJson 要保存的Json格式的天气
     */
    private void saveWeather(String str_WeatherJson) {
        // Weather uses its own preferences file, separate from the one UMLocationMng uses.
        SharedPreferences.Editor editor = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
        editor.putString(SAVE_KEY, str_WeatherJson);
        editor.commit();
    }

    /**
     * 从本地获取天气
     *
     * @return str_Weather
     */
    private String getWeatherStr() {
        SharedPreferences pref = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
        return pref.getString(SAVE_KEY, "");
    }

    @Override
    public void onAuto() {
        // Reached from UMLocationMng.startAutoLocation through the listener registered in the
        // constructor.
        startWeatherClient();
    }

    @Override
    public void onLocationFailure() {
    }

    /**
     * 定位天气回调监听
     */
    public interface UMWeatherListener {
        /**
         * 当城市返回时，调用此方法，显示城市
         *
         * @param _City 返回的城市
         */
        public void onCityResult(String _City);

        /**
         * 当天气返回时，调用此方法，显示天气
         *
         * @param _WeatherBean 返回的天气
         */
        public void onWeatherResult(WeatherData _WeatherBean);
    }
}
