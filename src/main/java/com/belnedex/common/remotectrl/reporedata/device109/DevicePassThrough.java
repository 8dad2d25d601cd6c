/*
 * Report holder that pairs a ReportHeadData header and a DevicePassData payload with an int code.
 */
package com.belnedex.common.remotectrl.reporedata.device109;

import com.belnedex.common.remotectrl.reporedata.ReportHeadData;

public class DevicePassThrough {
    int code;
    /**
     * Unlike the other report holders here, header and data start null, so their getters return
     * null until the setters run.
     */
    private DevicePassData data;
    ReportHeadData header;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ReportHeadData getHeader() {
        return this.header;
    }

    public void setHeader(ReportHeadData header) {
        this.header = header;
    }

    public DevicePassData getData() {
        return this.data;
    }

    public void setData(DevicePassData data) {
        this.data = data;
    }
}
