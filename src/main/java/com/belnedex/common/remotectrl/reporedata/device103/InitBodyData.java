package com.belnedex.common.remotectrl.reporedata.device103;

import java.util.Map;

/**
 * Body of the init report (103): software and ROM versions, device identity, location and the
 * versions of the local and third-party apps, keyed by package name.
 */
public class InitBodyData {
    String softVersion;
    String brand;
    String model;
    String type;
    String reportTime;
    String romVersion;
    String lo;
    String la;
    String romFactory;
    Map<String, String> localAppVersionMap;
    Map<String, String> thirdAppVersionMap;

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public String getLo() {
        return lo;
    }

    public void setLo(String lo) {
        this.lo = lo;
    }

    public String getLa() {
        return la;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public String getRomFactory() {
        return romFactory;
    }

    public void setRomFactory(String romFactory) {
        this.romFactory = romFactory;
    }

    public Map<String, String> getLocalAppVersionMap() {
        return localAppVersionMap;
    }

    public void setLocalAppVersionMap(Map<String, String> localAppVersionMap) {
        this.localAppVersionMap = localAppVersionMap;
    }

    public Map<String, String> getThirdAppVersionMap() {
        return thirdAppVersionMap;
    }

    public void setThirdAppVersionMap(Map<String, String> thirdAppVersionMap) {
        this.thirdAppVersionMap = thirdAppVersionMap;
    }
}
