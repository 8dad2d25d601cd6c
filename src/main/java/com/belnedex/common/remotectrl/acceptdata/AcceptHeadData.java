/*
 * Holds a device code and an integer ver for a received message header; ver reads 0 until it is
 * set.
 */
package com.belnedex.common.remotectrl.acceptdata;

public class AcceptHeadData {

    String devicecode;
    int    ver;

    public String getDevicecode() {
        return devicecode;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
