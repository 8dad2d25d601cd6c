/*
 * Pairs a device mac string with a production string in one serializable parameter; both stay null
 * until their setters run.
 */
package com.belnedex.common.content.beans.param.free_buy.device;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestUserDevice extends UMBaseParam {
    private String mac;
    private String production;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }
}
