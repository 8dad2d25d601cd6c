/*
 * Reads and writes text settings under one name, "UMFridgeSettings", by one of two paths. In the
 * launcher process it goes straight to SharedPrefUtil; in any other process it calls the content
 * provider with the methods "get", "set" or "clear". Typed getters and setters convert through
 * strings, so every value is stored as text. Provider exceptions are printed and swallowed, so a
 * failed read returns empty text and a failed write is lost without notice.
 */
package com.belnedex.common.config;

import android.os.Bundle;

import com.belnedex.common.contentprovider.UMConfigContentProvider;
import com.belnedex.common.utils.SharedPrefUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.kernel.UmKernel;

/**
 * @Title: UMConfigStorage.java
 * @Package com.belnedex.common.config
 */

public class UMConfigStorage {
    static final String m_configName = "UMFridgeSettings";
    public static String getM_configName(){
        return m_configName;
    }

    public static String getConfigValue(String name){
        Bundle bundle = null;
        // The process check picks the storage path, and every public read, write and clear makes
        // the same choice.
        if (UmKernel.getInstance().isLauncher()){
            return SharedPrefUtil.getM_instance().readValue(m_configName, name);
        }else{
            try {
            // The setting name is passed as the call's argument string, and the provider's answer
            // is expected in the returned Bundle under that same name.
            bundle = UmKernel.getInstance().getContext().getContentResolver().call(UMConfigContentProvider.CONTENT_URI, "get", name, null);
            }catch(Exception e){
            e.printStackTrace();
            }
            // When the call fails or returns nothing, an empty string is returned. A returned
            // Bundle without the key yields null instead, so callers can get either.
            if (bundle == null) {
            bundle = new Bundle();
            bundle.putString(name, "");
            }
            return bundle.getString(name);
        }
    }

    /**
     * The default is used only when StringUtils.isEmpty reports the stored value empty; any other
     * text, even text that will not parse, is returned as it is.
     */
    public static String getConfigValue(String name,String defaultValue){
        String value = getConfigValue(name);
        return StringUtils.isEmpty(value) ? defaultValue: value;
    }

    /**
     * Without a default, whatever StringUtils.parseInt makes of a missing or empty value is
     * returned; the same applies to the long, float and boolean forms.
     */
    public static int getConfigIntValue(String name){
        String value = getConfigValue(name);
        return StringUtils.parseInt(value);
    }

    public static long getConfigLongValue(String name){
        String value = getConfigValue(name);
        return StringUtils.parseLong(value);
    }

    /**
     * The default is turned into text and parsed back. For example, default 5 with the key missing
     * becomes "5", which parses to 5.
     */
    public static int getConfigIntValue(String name,int defaultValue){
        String value = getConfigValue(name,defaultValue + "");
        return StringUtils.parseInt(value);
    }

    public static float getConfigFloatValue(String name){
        String value = getConfigValue(name);
        return StringUtils.parseFloat(value);
    }

    /**
     * A float default follows the same round trip: 1.5f becomes "1.5" before parsing.
     */
    public static float getConfigFloatValue(String name,float defaultValue){
        String value = getConfigValue(name,defaultValue + "");
        return StringUtils.parseFloat(value);
    }

    public static boolean getConfigBooleanValue(String name){
        String value = getConfigValue(name);
        return StringUtils.parseBoolean(value);
    }

    public static boolean getConfigBooleanValue(String name,boolean defaultValue){
        String value = getConfigValue(name,defaultValue + "");
        return StringUtils.parseBoolean(value);
    }

    /**
     * Clears every entry under the settings name; on the provider path only the "clear" method is
     * sent, with no name.
     */
    public static void clearAll(){
        if (UmKernel.getInstance().isLauncher()){
            SharedPrefUtil.getM_instance().clearAll(m_configName);
        }else{
            try {
                UmKernel.getInstance().getContext().getContentResolver().call(UMConfigContentProvider.CONTENT_URI, "clear", null, null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void setConfigValue(String name,String value){
        if (UmKernel.getInstance().isLauncher()){
            SharedPrefUtil.getM_instance().writeValue(m_configName, name, value);
        }else{
            // The value travels in the Bundle under its own name, and the name is also passed as
            // the argument, so the provider can find the key either way.
            Bundle bundle = new Bundle();
            bundle.putString(name, value);

            try {
                UmKernel.getInstance().getContext().getContentResolver().call(UMConfigContentProvider.CONTENT_URI, "set", name, bundle);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Typed setters store String.valueOf text, for example 7 as "7" and true as "true", which the
     * matching typed getters parse back.
     */
    public static void setConfigValue(String name, int value){
        setConfigValue(name, String.valueOf(value));
    }

    public static void setConfigValue(String name, long value){
        setConfigValue(name, String.valueOf(value));
    }

    public static void setConfigValue(String name, float value){
        setConfigValue(name, String.valueOf(value));
    }

    public static void setConfigValue(String name, double value){
        setConfigValue(name, String.valueOf(value));
    }

    public static void setConfigValue(String name, boolean value){
        setConfigValue(name, String.valueOf(value));
    }

}
