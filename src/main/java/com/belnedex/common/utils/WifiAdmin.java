package com.belnedex.common.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi scanning through WifiManager. Levels are WifiSystem's: 0 (weakest) to 4.
 */
public class WifiAdmin {

	private final WifiManager m_WifiManager;

	public WifiAdmin(Context context) {
		m_WifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public void startScan() {
		if (m_WifiManager != null) {
			m_WifiManager.startScan();
		}
	}

	/** The latest scan's access points; empty when there are none. */
	public List<ScanResult> getWifiList() {
		List<ScanResult> list = m_WifiManager == null ? null : m_WifiManager.getScanResults();
		return list == null ? new ArrayList<ScanResult>() : list;
	}

	public static int getWifiLevel(int rssi) {
		return WifiSystem.getWifiLevel(rssi);
	}
}
