package com.belnedex.model.banner.baidu;

import com.belnedex.library.model.data.UmRequestParam;

/**
 * Request for the third-party ad media of one place key (getAdsenseMedia): the device, its brand
 * and model.
 */
public class BaiduAd extends UmRequestParam {
    private String deviceId;
    private String brand;
    private String deviceModel;
    private String placeKey;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }
}
