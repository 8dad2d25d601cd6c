/*
 * Holds one Wi-Fi network entry: a ScanResult, an optional WifiConfiguration and three boolean
 * flags, each with a plain getter and setter.
 */
package com.belnedex.common.content.beans;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

/**
 * WifiItem
 *
 */
public class WifiItem {

	private ScanResult scanResult;
	/**
	 * connected, saved and disconnect are set independently, and no setter clears or checks the
	 * others, so all three can be true at once.
	 */
	private boolean connected;
	private boolean saved;
	private boolean disconnect;
	/**
	 * Stays null until setConfig is called.
	 */
	private WifiConfiguration config;


	public ScanResult getScanResult() {
		return scanResult;
	}

	public void setScanResult(ScanResult scanResult) {
		this.scanResult = scanResult;
	}


    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public WifiConfiguration getConfig() {
        return config;
    }

    public void setConfig(WifiConfiguration config) {
        this.config = config;
    }

    public boolean isDisconnect() {
        return disconnect;
    }

    public void setDisconnect(boolean disconnect) {
        this.disconnect = disconnect;
    }
}
