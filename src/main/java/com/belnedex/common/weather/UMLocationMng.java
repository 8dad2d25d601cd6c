/*
 * Loads the location table from the location.json asset and tracks two cities, one found by
 * automatic location and one set by hand. A flag chooses which city getLocationResult returns. All
 * three values are persisted in one SharedPreferences file and read back when an instance is
 * built, with automatic mode as the default. startAutoLocation only forwards to the
 * LocationMngListener, which UMWeatherMng registers. A located city arriving through
 * setAutoLocationResult is cached, stored and passed to the LocationCityListener.
 */
package com.belnedex.common.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.AssetsUtil;

/**
 * UMLocationMng 用于获取和设置城市
 */
public class UMLocationMng {

    //UMLocationClient回调对象
    private LocationMngListener m_LocationMngListener;

    //指定该监听对象，来回调自动定位的城市
    private LocationCityListener m_LocationCityListener;

    //定位文件名称
    private static final String JSON_NAME = "location.json";

    /**
     * These are the keys of the three persisted values; SAVE_ADDRESS names the preferences file
     * that holds them.
     */
    private static final String SAVE_SET_LOCATION_KEY = "com.belnedex.key.set.location";
    private static final String SAVE_AUTO_LOCATION_KEY = "com.belnedex.key.auto.location";
    private static final String SAVE_IS_AUTO_KEY = "com.belnedex.key.is.auto";
    private static final String SAVE_ADDRESS = "com.belnedex.location.address";

    private static UMLocationMng i_Instance;

    private UMLocationData m_UmLocationData;

    private String str_AutoLocationResult;

    private String str_SetLocationResult;

    /**
     * A Boolean that getLocationResult and saveIsAuto unbox, so it must not be null.
     */
    private Boolean isAutoLocation;

    /**
     * 初始化解析Json
     */
    public UMLocationMng() {
        String str_jsonfile  = AssetsUtil.getFileContent(JSON_NAME);

        try {
            // On a parse failure the stack trace is printed and m_UmLocationData stays null, so
            // getUmLocationData can return null.
            m_UmLocationData = JSON.parseObject(str_jsonfile, new TypeReference<UMLocationData>() {});
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Before anything is saved, this restores automatic mode and empty strings for both
        // cities.
        isAutoLocation = getIsAuto();

        str_AutoLocationResult = getAutoLocation();

        str_SetLocationResult = getSetLocation();
    }

    /**
     *获取当前的UMLocationMng实例，如没有，则新建
     * @return
     */
    public static UMLocationMng getInstance() {
        // Created lazily on the first call, but the constructor is public, so other instances with
        // their own loaded state can exist.
        if (null == i_Instance) {
            i_Instance = new UMLocationMng();
        }
        return i_Instance;
    }

    /**
     * 设置城市管理 监听对象
     *
     * @param _LocationMngListener
     */
    public void setLocationMngListener(LocationMngListener _LocationMngListener) {
        m_LocationMngListener = _LocationMngListener;
    }

    /**
     * 设置自动定位到城市回调
     *
     * @param _CityListener LocationCityListener
     */
    public void setLocationCityListener(LocationCityListener _CityListener) {
        m_LocationCityListener = _CityListener;
    }

    /**
     * 获取城市Json，解析的List信息
     *
     * @return
     */
    public UMLocationData getUmLocationData() {
        return m_UmLocationData;
    }

    /**
     * 获取定位信息
     * @return
     */
    public String getLocationResult() {
        String str_Result;
        // In automatic mode with no city located yet, this returns the fixed failure text from
        // getStrAutoLocationResult. In manual mode it returns the stored hand-set city, which may
        // be empty.
        if (isAutoLocation) {
            str_Result = getStrAutoLocationResult();
        } else {
            str_Result = str_SetLocationResult;
        }
        return str_Result;
    }

    /**
     *开始进行智能定位
     */
    public void startAutoLocation() {
        // Without a registered listener this does nothing.
        if (null != m_LocationMngListener) {
            m_LocationMngListener.onAuto();
        }
    }

    /**
     * 获取是否是自动定位
     *
     * @return
     */
    public Boolean getIsAutoLocation() {
        return isAutoLocation;
    }

    /**
     * 设置是否为自动定位
     *
     * @param isAutoLocation
     */
    public void setIsAutoLocation(Boolean isAutoLocation) {
        // Saved immediately; a null value fails when unboxed for putBoolean.
        this.isAutoLocation = isAutoLocation;
        // 将该信息保存下来
        saveIsAuto(isAutoLocation);
    }

    /**
     * 设置自动定位获取到的城市
     *
     * @param str_AutoLocationResult
     */
    public void setAutoLocationResult(String str_AutoLocationResult) {
        this.str_AutoLocationResult = str_AutoLocationResult;

        // The field is set before the callback, so the listener gets the new value after the
        // empty-text fallback. saveAutoLocation stores the raw argument, so an empty result is
        // saved as empty and becomes the failure text only when read.
        if (null != m_LocationCityListener) {
            m_LocationCityListener.onAutoCity(getStrAutoLocationResult());
        }

        // 将该信息保存至本地
        saveAutoLocation(str_AutoLocationResult);
    }

    /**
     * 获取自动定位到的城市
     *
     * @return
     */
    public String getStrAutoLocationResult() {
        // Null or empty is replaced by the fixed failure text and written back into the field, so
        // reads return that text until a new city is set.
        if (this.str_AutoLocationResult == null || "".equals(this.str_AutoLocationResult)) {
            this.str_AutoLocationResult = "定位失败";
        }
        return this.str_AutoLocationResult;
    }

    /**
     * 设置用户手动设置的城市
     *
     * @param str_SetLocationResult
     */
    public void setSetLocationResult(String str_SetLocationResult) {
        this.str_SetLocationResult = str_SetLocationResult;

        // 将该信息保存至本地
        saveSetLocation(str_SetLocationResult);
    }

    /**
     * 将用户手动设置的城市信息 保存至本地
     *
     * @param address
     */
    private void saveSetLocation(String address) {
        SharedPreferences.Editor editor = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
        editor.putString(SAVE_SET_LOCATION_KEY, address);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * 从本地获取用户手动设置的城市
     *
     * @return
     */
    private String getSetLocation() {
        SharedPreferences pref = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
        return pref.getString(SAVE_SET_LOCATION_KEY, "");
    }

    /**
     * 将自动定位到的城市信息 保存至本地
     *
     * @param address
     */
    private void saveAutoLocation(String address) {
        SharedPreferences.Editor editor = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
        editor.putString(SAVE_AUTO_LOCATION_KEY, address);
        editor.commit();
    }

    /**
     * 从本地获取之前自动定位的城市
     *
     * @return
     */
    private String getAutoLocation() {
        SharedPreferences pref = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
        return pref.getString(SAVE_AUTO_LOCATION_KEY, "");
    }

    /**
     * 保存是否是自动定位
     *
     * @param val
     */
    private void saveIsAuto(Boolean val) {
        SharedPreferences.Editor editor = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SAVE_IS_AUTO_KEY, val);
        editor.commit();
    }

    /**
     * 从本地获取定位方式
     * true 自动
     * false 手动
     *
     * @return
     */
    private Boolean getIsAuto() {
        SharedPreferences pref = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
        return pref.getBoolean(SAVE_IS_AUTO_KEY, true);
    }

    /**
     * Location回调Listener，用于开始自动定位
     */
    public interface LocationMngListener {
        void onAuto();
    }

    /**
     * 自动定位到城市的回调
     */
    public interface LocationCityListener {
        void onAutoCity(String cityName);
    }
}
