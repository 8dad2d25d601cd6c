/*
 * Report holder that pairs a ReportHeadData header and an InitBodyData body with an int code.
 */
package com.belnedex.common.remotectrl.reporedata.device103;

import com.belnedex.common.remotectrl.reporedata.ReportHeadData;

public class InitReportData {
    int code;
    /**
     * Body and header are created along with the object, so the getters return non-null objects
     * until a setter replaces them, possibly with null.
     */
    InitBodyData data = new InitBodyData();
    ReportHeadData header = new ReportHeadData();

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InitBodyData getData() {
        return this.data;
    }

    public void setData(InitBodyData data) {
        this.data = data;
    }

    public ReportHeadData getHeader() {
        return this.header;
    }

    public void setHeader(ReportHeadData header) {
        this.header = header;
    }
}
