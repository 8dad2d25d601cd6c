/*
 * Carries a list of preference category entries as a serializable request parameter through a
 * single getter and setter.
 */
package com.belnedex.common.content.beans.param;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;

import java.util.List;

public class PreferenceSaveInfo extends UMBaseParam{
    /**
     * Stays null until set; the setter stores the caller's list reference.
     */
    private List<PreferencesCategoryInfo> savePreferenceParam;

    public List<PreferencesCategoryInfo> getSavePreferenceParam() {
        return savePreferenceParam;
    }

    public void setSavePreferenceParam(List<PreferencesCategoryInfo> savePreferenceParam) {
        this.savePreferenceParam = savePreferenceParam;
    }
}
