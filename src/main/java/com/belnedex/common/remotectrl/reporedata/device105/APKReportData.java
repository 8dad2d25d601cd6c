/*
 * Report holder that pairs a ReportHeadData header and an APKBodyData body with an int code, the
 * same shape as InitReportData but with another body type.
 */
package com.belnedex.common.remotectrl.reporedata.device105;

import com.belnedex.common.remotectrl.reporedata.ReportHeadData;

public class APKReportData {
    /**
     * Body and header are built at construction, so a new instance never returns null from getData
     * or getHeader.
     */
    APKBodyData data = new APKBodyData();
    int code;
    ReportHeadData header = new ReportHeadData();

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public APKBodyData getData() {
        return this.data;
    }

    public void setData(APKBodyData data) {
        this.data = data;
    }

    public ReportHeadData getHeader() {
        return this.header;
    }

    public void setHeader(ReportHeadData header) {
        this.header = header;
    }
}
