/*
 * Holds area data from a response: a source string, a version number, two maps from a string key
 * to string lists, and a map from a string key to a Long code. The source field is its prime key.
 */
package com.belnedex.common.content.beans.area;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.Map;

public class ResponseAreaData extends UMBaseContentData {
    private String source;
    /**
     * Because this is a boxed Long, it is null until set, and unboxing it to long before a value
     * arrives throws NullPointerException.
     */
    private Long areaVersion;
    private Map<String, List<String>> provinceData;
    private Map<String, List<String>> cityData;
    private Map<String, Long> areaCodeData;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getAreaVersion() {
        return areaVersion;
    }

    public void setAreaVersion(Long areaVersion) {
        this.areaVersion = areaVersion;
    }

    public Map<String, List<String>> getProvinceData() {
        return provinceData;
    }

    public void setProvinceData(Map<String, List<String>> provinceData) {
        this.provinceData = provinceData;
    }

    public Map<String, List<String>> getCityData() {
        return cityData;
    }

    public void setCityData(Map<String, List<String>> cityData) {
        this.cityData = cityData;
    }

    public Map<String, Long> getAreaCodeData() {
        return areaCodeData;
    }

    public void setAreaCodeData(Map<String, Long> areaCodeData) {
        this.areaCodeData = areaCodeData;
    }

    @Override
    public String getPrimeKey() {
        // Ordering by prime key compares source texts, and a null source is treated as "".
        return "source";
    }

}
