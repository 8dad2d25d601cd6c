/*
 * Holds a command flag string and a nested APKCtrlBodyInfo; the setter stores the info reference
 * without copying it.
 */
package com.belnedex.common.remotectrl.acceptdata.device108;

public class APKCtrlBody {

    String cmdFlag;
    APKCtrlBodyInfo cmdInfo;

    public String getCmdFlag() {
        return cmdFlag;
    }

    public void setCmdFlag(String cmdFlag) {
        this.cmdFlag = cmdFlag;
    }

    public APKCtrlBodyInfo getCmdInfo() {
        return cmdInfo;
    }

    public void setCmdInfo(APKCtrlBodyInfo info) {
        this.cmdInfo = info;
    }
}
