/*
 * Mutable report holder that pairs a ReportHeadData header with an int code and two integer lists,
 * arcode and srcode, each reached through a plain getter and setter.
 */
package com.belnedex.common.remotectrl.reporedata.device101;

import com.belnedex.common.remotectrl.reporedata.ReportHeadData;

import java.util.List;

public class DeviceReportData {
    /**
     * No field is initialised, so both lists and the header start null and code starts at 0; the
     * setters store the given references as they are, without copying.
     */
    List<Integer> arcode;
    int code;
    ReportHeadData header;
    List<Integer> srcode;

    public List<Integer> getArcode() {
        return this.arcode;
    }

    public void setArcode(List<Integer> arcode) {
        this.arcode = arcode;
    }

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

    public List<Integer> getSrcode() {
        return this.srcode;
    }

    public void setSrcode(List<Integer> srcode) {
        this.srcode = srcode;
    }
}
