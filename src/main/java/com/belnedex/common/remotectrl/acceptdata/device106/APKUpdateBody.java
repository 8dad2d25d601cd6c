/*
 * Plain mutable holder for an APK update body: brand, model, type, report time, software and
 * update versions, update URL and a force flag. Each field has a getter and setter with no checks.
 * The same fields also appear in AcceptBodyData, and nothing here copies values between the two.
 */
package com.belnedex.common.remotectrl.acceptdata.device106;

public class APKUpdateBody {

    String brand;
    /**
     * This is a boxed Boolean, so null means not set, and unboxing a null value throws
     * NullPointerException.
     */
    Boolean isForce;
    String model;
    String reportTime;
    String softVersion;
    String type;
    /**
     * Kept as a plain string, with no URL parsing or validation here.
     */
    String updateUrl;
    String updateVersion;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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
}
