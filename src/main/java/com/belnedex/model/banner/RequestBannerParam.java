/*
 * Request body for loading banners. It carries the placement keys and group keys to fetch, the
 * device brand and model, and preview fields for area, city, county, date-time and the
 * preview-release flag, all as strings or string lists with plain getters and setters. Every
 * setter stores the value as given, so lists are shared with the caller rather than copied.
 */
package com.belnedex.model.banner;

import com.belnedex.library.model.data.UmRequestParam;

import java.util.List;

public class RequestBannerParam extends UmRequestParam {
    /**
     * Keys of individual placements; placeGroupKey below carries group keys, and either list may
     * stay null if never set.
     */
    private List<String> placeKeyList;
    private String brand;
    private String deviceModel;
    private String previewArea;
    private String previewCity;
    private String previewCounty;
    /**
     * Kept as a string; no format is parsed or checked here.
     */
    private String previewDateTime;
    private List<String> placeGroupKey;
    private String previewRelease;//是否为预览发布的线上预览版本

    public List<String> getPlaceKeyList() {
        return placeKeyList;
    }

    public void setPlaceKeyList(List<String> placeKeyList) {
        this.placeKeyList = placeKeyList;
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

    public String getPreviewArea() {
        return previewArea;
    }

    public void setPreviewArea(String previewArea) {
        this.previewArea = previewArea;
    }

    public String getPreviewCity() {
        return previewCity;
    }

    public void setPreviewCity(String previewCity) {
        this.previewCity = previewCity;
    }

    public String getPreviewCounty() {
        return previewCounty;
    }

    public void setPreviewCounty(String previewCounty) {
        this.previewCounty = previewCounty;
    }

    public String getPreviewDateTime() {
        return previewDateTime;
    }

    public void setPreviewDateTime(String previewDateTime) {
        this.previewDateTime = previewDateTime;
    }

    public List<String> getPlaceGroupKey() {
        return placeGroupKey;
    }

    public void setPlaceGroupKey(List<String> placeGroupKey) {
        this.placeGroupKey = placeGroupKey;
    }

    public String getPreviewRelease() {
        return previewRelease;
    }

    public void setPreviewRelease(String previewRelease) {
        this.previewRelease = previewRelease;
    }
}
