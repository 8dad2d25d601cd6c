/*
 * Wraps one shared Baidu GeoCoder behind a double-checked, volatile singleton and turns its
 * callbacks into GeoCodeListener calls. Each query method registers its own result listener on the
 * shared geoCoder and then starts the query. Results therefore arrive through whichever listener
 * was registered last. getGeoCoderInstance replaces the shared object with a fresh one, and
 * destroyGeoCode destroys the current one.
 */
package com.belnedex.common.utils;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 百度地图的地理编码辅助类
 */
public class BaiduGeoCoderUtils {
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private static volatile BaiduGeoCoderUtils mInstance;

    // 单例的实现
    public static BaiduGeoCoderUtils getInstance() {
        // The second null check inside the lock stops two threads from both creating an instance,
        // and volatile makes the finished object visible to threads that skip the lock.
        if (mInstance == null) {
            synchronized (BaiduGeoCoderUtils.class) {
                if (mInstance == null) {
                    mInstance = new BaiduGeoCoderUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取GeoCoder对象
     */
    public GeoCoder getGeoCoderInstance() {
        // Later query methods use this new object too, because it replaces the shared field.
        geoCoder = GeoCoder.newInstance();
        return geoCoder;
    }

    /**
     * 通过地址编码，获取Latlng
     */
    public void getGeoCode(GeoCodeOption geoOption, OnGetGeoCoderResultListener l) {
        geoCoder.setOnGetGeoCodeResultListener(l);
        geoCoder.geocode(geoOption);
    }

    /**
     * 通过地址编码，获取Latlng
     */
    public void getGeoCode(GeoCodeOption geoOption, final GeoCodeListener listener) {
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A null listener drops the result. A null result, or any error code other than
                // NO_ERROR, is reported through onGeoError with a fixed message.
                if (listener == null) {
                    return;
                }
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGeoCodeSuccess(geoCodeResult);
                } else {
                    listener.onGeoError("没有检索到结果");
                }
            }

            // Reverse results are ignored by this forward query.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        geoCoder.geocode(geoOption);
    }

    /**
     * 释放geocoder
     */
    public void destroyGeoCode() {
        if (geoCoder != null) {
            // Destroys the current geoCoder; the field still refers to it afterwards.
            geoCoder.destroy();
        }
    }

    /**
     * 逆地理编码，通过经纬度获取地址
     */
    public void getReverseGeoCode(ReverseGeoCodeOption geoOption, final GeoCodeListener listener) {
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (listener == null) {
                    return;
                }
                // Same rules as the forward query: a null listener drops the result, and a missing
                // result or an error code goes to onGeoError.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGeoError("没有检索到结果");
                } else {
                    listener.onReverseGeoCodeSuccess(reverseGeoCodeResult);
                }
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }
        });
        geoCoder.reverseGeoCode(geoOption);
    }

    /**
     * 地理编码查询接口
     */
    public interface GeoCodeListener {
        // 根据地址查询经纬度成功
        void onGeoCodeSuccess(GeoCodeResult result);
        // 逆地理编码返回
        void onReverseGeoCodeSuccess(ReverseGeoCodeResult result);

        // 地址编码查询失败
        void onGeoError(String error);
    }
}
