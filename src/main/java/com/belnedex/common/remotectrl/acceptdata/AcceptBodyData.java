/*
 * Mutable data holder for a received message body, with package-private fields, one getter and
 * setter each, and no validation or other logic. Its fields include all of those in APKUpdateBody
 * and APKCtrlBody. It adds an incremental update URL, an APK name, a present time, an old version
 * and a new MAC id, so one object can hold either body shape.
 */
package com.belnedex.common.remotectrl.acceptdata;

import com.belnedex.common.remotectrl.acceptdata.device108.APKCtrlBodyInfo;

public class AcceptBodyData {

    String brand;
    String cmdFlag;
    APKCtrlBodyInfo cmdInfo;
    /**
     * This is a boxed Boolean, so an unset value stays null, and unboxing it to boolean then
     * throws NullPointerException. Because the getter is named getIsForce, bean tools see a
     * property called isForce.
     */
    Boolean isForce;
    String model;
    String oldVersion;
    String reportTime;
    String softVersion;
    String type;
    String incrementUpdateUrl;
    String updateUrl;
    String updateVersion;
    String apkName;
    /**
     * This is a primitive long, so it reads 0 rather than null when never set, and an explicit 0
     * cannot be told apart from a missing value.
     */
    long presentTime;
    String newMacId;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCmdFlag() {
        return cmdFlag;
    }

    public void setCmdFlag(String cmdFlag) {
        this.cmdFlag = cmdFlag;
    }

    public APKCtrlBodyInfo getCmdInfo() {
        return cmdInfo;
    }

    /**
     * Stores the given reference without copying, so later changes to that APKCtrlBodyInfo object
     * show through getCmdInfo.
     */
    public void setCmdInfo(APKCtrlBodyInfo info) {
        this.cmdInfo = info;
    }

    public Boolean getIsForce() {
        return isForce;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIncrementUpdateUrl() {
        return incrementUpdateUrl;
    }

    public void setIncrementUpdateUrl(String incrementUpdateUrl) {
        this.incrementUpdateUrl = incrementUpdateUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public long getPresentTime() {
        return presentTime;
    }

    public void setPresentTime(long presentTime) {
        this.presentTime = presentTime;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getNewMacId() {
        return newMacId;
    }

    public void setNewMacId(String newMacId) {
        this.newMacId = newMacId;
    }
}
