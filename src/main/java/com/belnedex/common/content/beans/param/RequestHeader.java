package com.belnedex.common.content.beans.param;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.belnedex.kernel.UmKernel;

import java.io.Serializable;

/**
 * Header of every cloud request: the device (its MAC without separators) and the app's version
 * name, both read from the kernel's context when the header is made.
 */
public class RequestHeader implements Serializable {
	private String mac = "";
	private String version = "";

	public RequestHeader() {
		Context context = UmKernel.getInstance().getContext();
		if (context == null) {
			return;
		}
		try {
			WifiManager wifiManager = (WifiManager) context.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
				mac = wifiInfo.getMacAddress().replace(":", "").replace("-", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			if (packageInfo.versionName != null) {
				version = packageInfo.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
