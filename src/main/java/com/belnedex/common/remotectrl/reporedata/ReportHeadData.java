/*
 * Header attached to every report ReportDataMng builds, holding a device code string and an
 * integer ver filled by getReportHeadData.
 */
package com.belnedex.common.remotectrl.reporedata;

public class ReportHeadData {

    String devicecode;
    int ver;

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
