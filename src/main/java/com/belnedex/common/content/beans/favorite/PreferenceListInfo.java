/*
 * Groups preference categories into three lists of PreferencesCategoryInfo, one per top-level
 * category, and each list is null until its setter runs.
 */
package com.belnedex.common.content.beans.favorite;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

/**
 * 偏好分类列表信息
 */
public class PreferenceListInfo extends UMBaseContentData {

    /**
     * 一级分类youku
     */
    private List<PreferencesCategoryInfo> youku;

    /**
     * 一级分类wangyiyunyinyue
     */
    private List<PreferencesCategoryInfo> wangyiyunyinyue;

    /**
     * 一级分类qingting
     */
    private List<PreferencesCategoryInfo> qingting;

    /**
     * Getters return the stored list itself and setters keep the reference they are given, so
     * changes made through either side show in this object.
     */
    public List<PreferencesCategoryInfo> getYouku() {
        return youku;
    }

    public void setYouku(List<PreferencesCategoryInfo> youku) {
        this.youku = youku;
    }

    public List<PreferencesCategoryInfo> getWangyiyunyinyue() {
        return wangyiyunyinyue;
    }

    public void setWangyiyunyinyue(List<PreferencesCategoryInfo> wangyiyunyinyue) {
        this.wangyiyunyinyue = wangyiyunyinyue;
    }

    public List<PreferencesCategoryInfo> getQingting() {
        return qingting;
    }

    public void setQingting(List<PreferencesCategoryInfo> qingting) {
        this.qingting = qingting;
    }

    @Override
    public String getPrimeKey() {
        // 分类名称作为主键
        return "categoryName";
    }

}
