/*
 * Holds a list of InfosEntity items as content data; getPrimeKey always returns the literal field
 * name "infos", never a value taken from the list.
 */
package com.belnedex.common.content.beans.sensitive;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class SensitiveWord extends UMBaseContentData {

    private List<InfosEntity> infos;

    public List<InfosEntity> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosEntity> infos) {
        this.infos = infos;
    }

    @Override
    public String getPrimeKey() {
        return "infos";
    }
}
