/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the options
 * of a LocationClient. Only what the app calls. The stand-in uses the scan span (how often a
 * started client reports) and whether the address is wanted; the other options choose among
 * location sources and caches the stand-in does not have, so they change nothing.
 */
package com.baidu.location;

public class LocationClientOption {

	public enum LocationMode {
		Battery_Saving
	}

	private int mScanSpan;
	private boolean mIsNeedAddress;

	/** Milliseconds between two reports of a started client; below 1000 it reports once. */
	public void setScanSpan(int scanSpan) {
		mScanSpan = scanSpan;
	}

	int getScanSpan() {
		return mScanSpan;
	}

	/** Whether reports carry the address (province, city, district). */
	public void setIsNeedAddress(boolean isNeedAddress) {
		mIsNeedAddress = isNeedAddress;
	}

	boolean isNeedAddress() {
		return mIsNeedAddress;
	}

	public void setLocationMode(LocationMode mode) {
	}

	public void setCoorType(String coorType) {
	}

	public void setOpenGps(boolean openGps) {
	}

	public void setLocationNotify(boolean locationNotify) {
	}

	public void setIgnoreKillProcess(boolean ignoreKillProcess) {
	}

	public void setEnableSimulateGps(boolean enableSimulateGps) {
	}

	public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
	}

	public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
	}

	public void SetIgnoreCacheException(boolean ignoreCacheException) {
	}
}
