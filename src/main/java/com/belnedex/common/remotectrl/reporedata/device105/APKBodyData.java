/*
 * Plain bean of seven String values, each with a getter and a setter; APKReportData carries one
 * instance of it as its data body.
 */
package com.belnedex.common.remotectrl.reporedata.device105;

public class APKBodyData {
    /**
     * Every value, including counters, rates, times and free-space figures, is kept as text and
     * starts null, so any units, format or number parsing rest with whoever sets or reads it.
     */
    String crashCounter;
    String frameRate;
    String lastCrashTime;
    String ramFreeSpace;
    String romDataFreeSpace;
    String romExtFreeSpace;
    String runTime;

    public String getCrashCounter() {
        return crashCounter;
    }

    public void setCrashCounter(String crashCounter) {
        this.crashCounter = crashCounter;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(String frameRate) {
        this.frameRate = frameRate;
    }

    public String getLastCrashTime() {
        return lastCrashTime;
    }

    public void setLastCrashTime(String lastCrashTime) {
        this.lastCrashTime = lastCrashTime;
    }

    public String getRamFreeSpace() {
        return ramFreeSpace;
    }

    public void setRamFreeSpace(String ramFreeSpace) {
        this.ramFreeSpace = ramFreeSpace;
    }

    public String getRomDataFreeSpace() {
        return romDataFreeSpace;
    }

    public void setRomDataFreeSpace(String romDataFreeSpace) {
        this.romDataFreeSpace = romDataFreeSpace;
    }

    public String getRomExtFreeSpace() {
        return romExtFreeSpace;
    }

    public void setRomExtFreeSpace(String romExtFreeSpace) {
        this.romExtFreeSpace = romExtFreeSpace;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }
}
