/*
 * Serializable base for content beans in which each subclass names one member as its prime key.
 * The base class fetches values by name through ReflectionUtils, turns a null result into the
 * empty string, and compares values as strings.
 */
package com.belnedex.common.content.beans;

import com.belnedex.common.utils.ReflectionUtils;

import java.io.Serializable;

public abstract class UMBaseContentData implements Serializable {

    /**
     * get Prime Key of Object
     * 
     * @return
     */
    public abstract String getPrimeKey();

    /**
     * get the value of the Prime Key
     * 
     * @return
     */
    public String getPrimeValue() {
        Object value = ReflectionUtils.getFieldValue(this, getPrimeKey());

        if (value == null) {
            return "";
        } else {
            return value.toString();
        }
    }

    /**
     * Returns "" instead of null when the lookup yields null, so callers can call toString on the
     * result without a null check.
     */
    public Object getProperty(String pName) {
        Object value = ReflectionUtils.getFieldValue(this, pName);

        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    public void setProperty(String pName, Object value) {
        ReflectionUtils.setFieldValue(this, pName, value);
    }

    /**
     * compare obj
     * 
     * @param obj
     * @return
     */
    public int compare(UMBaseContentData obj) {
        String source = getPrimeValue();
        String target = obj.getPrimeValue();

        if (source == null || target == null) {
            return 0;
        }
        // This is plain String ordering, not numeric: "10" compared with "9" is negative because
        // '1' sorts before '9'.
        return source.compareTo(target);
    }

    /**
     * compare with obj's property which is pName
     * 
     * @param obj
     * @param pName
     * @return
     */
    public int compare(UMBaseContentData obj, String pName) {
        // obj must not be null; a missing value on either side becomes "", which sorts before any
        // non-empty string.
        String v1Str = getProperty(pName).toString();
        String v2Str = obj.getProperty(pName).toString();

        if (v1Str == null || v2Str == null) {
            return 0;
        }

        return v1Str.compareTo(v2Str);
    }

}
