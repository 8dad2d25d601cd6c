/*
 * Maps lower-case fridge model names to the settings layout each model uses, with several models
 * sharing one layout. The map stays empty until initFridgeResMap fills it.
 */
package com.belnedex.fridge.suning.config;

import com.belnedex.fridge.suning.R;

import java.util.HashMap;
import java.util.Map;

public class FridgeSettingLayoutConfig {
    protected Map<String, Integer> m_mapFridge = new HashMap<String, Integer>();
    public static FridgeSettingLayoutConfig m_instance = null;
    public int getFoodMngResID(String fridgeName) {
        // The map returns an Integer that is unboxed to int. A name absent from the map, or any
        // lookup before initFridgeResMap, therefore throws NullPointerException. Names must match
        // the keys exactly, case included.
        return m_mapFridge.get(fridgeName);
    }

    public static FridgeSettingLayoutConfig getM_instance() {
        if(null == m_instance){
            m_instance = new FridgeSettingLayoutConfig();
        }

        return m_instance;
    }

    public void initFridgeResMap(){
        m_mapFridge.put("kod231xga", R.layout.fragment_setting_fridge);
        m_mapFridge.put("kqd428lga", R.layout.fragment_setting_fridge_428);
        m_mapFridge.put("bcd-428wde-a", R.layout.fragment_setting_fridge_428);
        m_mapFridge.put("bcd-429wde-a", R.layout.fragment_setting_fridge_428);
        m_mapFridge.put("zqe4282lba-f", R.layout.fragment_setting_fridge_428);
        m_mapFridge.put("bcd-302wge-a", R.layout.fragment_setting_fridge_302);
        m_mapFridge.put("bcd-303wge-a", R.layout.fragment_setting_fridge_302);
        m_mapFridge.put("zdr-446wqgvl", R.layout.fragment_setting_fridge_zdr446);
        m_mapFridge.put("zdr-446wqgvi-baibing", R.layout.fragment_setting_fridge_zdr446);
    }
}
