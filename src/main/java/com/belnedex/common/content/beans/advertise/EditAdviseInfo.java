/*
 * Carries a list of strings plus an id field that it names as its prime key.
 */
package com.belnedex.common.content.beans.advertise;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class EditAdviseInfo extends UMBaseContentData {

    /**
     * Each instance gets a fresh random UUID, so two objects with equal lists still carry
     * different ids.
     */
    private String id = UUID.randomUUID().toString();

    private List<String> editAdList;

    /**
     * @return the editAdList
     */
    public List<String> getEditAdList() {
        return editAdList;
    }

    /**
     * @param editAdList
     *            the editAdList to set
     */
    public void setEditAdList(List<String> editAdList) {
        this.editAdList = editAdList;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
