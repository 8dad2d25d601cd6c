/*
 * Saves a province, city and area in the shared-preferences cache under three keys and reads each
 * one back, returning a fixed default place name when the stored value is empty. A second set of
 * getters reads three other keys ("umProvince", "umCity", "umCountry"), which saveAddress does not
 * write, and uses the same defaults.
 */
package com.belnedex.content.logic.logic.new_shop.address;

import android.text.TextUtils;

import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.UMBaseLogic;

public class UMAddressV2Logic extends UMBaseLogic {

    private final String CACHE_PROVINCE_KEY = "province_key_v2";
    private final String CACHE_CITY_KEY = "city_key_v2";
    private final String CACHE_AREA_KEY = "area_key_v2";

    /**
     * Only the province key is checked, so a saved city or area without a province still reports
     * false here.
     */
    public boolean addressExist() {
        String keyProvince = SharedPreferencesCacheUtil.loadData(CACHE_PROVINCE_KEY);
        return !StringUtils.isEmpty(keyProvince);
    }

    public String getProvince() {
        String keyProvince = SharedPreferencesCacheUtil.loadData(CACHE_PROVINCE_KEY);
        // TextUtils.isEmpty is true for both null and "", so every getter returns a non-empty
        // string: either the stored value or the default.
        if (TextUtils.isEmpty(keyProvince)) {
            return "上海";
        }
        return keyProvince;
    }

    public String getCity() {
        String key = SharedPreferencesCacheUtil.loadData(CACHE_CITY_KEY);
        if (TextUtils.isEmpty(key)) {
            return "上海市";
        }
        return key;
    }

    public String getArea() {
        String key = SharedPreferencesCacheUtil.loadData(CACHE_AREA_KEY);
        if (TextUtils.isEmpty(key)) {
            return "徐汇区";
        }
        return key;
    }

    /**
     * The three values are written one after another with no validation. Saving an empty province
     * makes addressExist return false, and the getters fall back to their defaults again.
     */
    public void saveAddress(String province, String city, String area) {
        SharedPreferencesCacheUtil.saveData(CACHE_PROVINCE_KEY, province);
        SharedPreferencesCacheUtil.saveData(CACHE_CITY_KEY, city);
        SharedPreferencesCacheUtil.saveData(CACHE_AREA_KEY, area);
    }

    /**
     * The default matches getProvince, so a caller cannot tell from the value alone whether
     * anything was stored under "umProvince".
     */
    public String getUMProvince() {
        String province = SharedPreferencesCacheUtil.loadData("umProvince");
        if (TextUtils.isEmpty(province)) {
            province = "上海";
        }
        return province;
    }

    public String getUMCity() {
        String city = SharedPreferencesCacheUtil.loadData("umCity");
        if (TextUtils.isEmpty(city)) {
            city = "上海市";
        }
        return city;
    }

    public String getUMCountry() {
        String country = SharedPreferencesCacheUtil.loadData("umCountry");
        if (TextUtils.isEmpty(country)) {
            country = "徐汇区";
        }
        return country;
    }
}
