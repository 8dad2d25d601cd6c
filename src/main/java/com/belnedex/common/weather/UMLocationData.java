/*
 * Holds what fastjson parses from location.json: a province table kept in key order, where each
 * entry is a list of maps from a string to a list of strings, plus a plain list of strings in
 * hotCityData.
 */
package com.belnedex.common.weather;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * location.json 文件映射对象
 */
public class UMLocationData {

    LinkedHashMap<String, List<Map<String, List<String>>>> provinceData;

    List<String> hotCityData;

    public LinkedHashMap<String, List<Map<String, List<String>>>> getProvinceData() {
        return provinceData;
    }

    public void setProvinceData(LinkedHashMap<String, List<Map<String, List<String>>>> provinceData) {
        this.provinceData = provinceData;
    }

    public List<String> getHotCityData() {
        return hotCityData;
    }


    public void setHotCityData(List<String> hotCityData) {
        this.hotCityData = hotCityData;
    }
}
