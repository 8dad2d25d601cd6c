package com.belnedex.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * The device's MAC address as "xx:xx:xx:xx:xx:xx": the Wi-Fi interface's (wlan0), else the
 * Ethernet one's (eth0), else what WifiManager reports; "" when none is known.
 */
public class MACUtils {

	private static final String[] INTERFACES = { "wlan0", "eth0" };

	public static String getMac(Context context) {
		for (String name : INTERFACES) {
			String mac = fromInterface(name);
			if (isValid(mac)) {
				return mac;
			}
		}
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
			String mac = info == null ? null : info.getMacAddress();
			if (isValid(mac)) {
				return mac.toLowerCase();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static boolean isValid(String mac) {
		// 02:00:00:00:00:00 is what Android answers to apps it hides the address from
		return mac != null && mac.length() >= 17 && !mac.equals("02:00:00:00:00:00")
				&& !mac.equals("00:00:00:00:00:00");
	}

	private static String fromInterface(String name) {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!name.equalsIgnoreCase(nif.getName())) {
					continue;
				}
				byte[] bytes = nif.getHardwareAddress();
				if (bytes == null || bytes.length == 0) {
					return null;
				}
				StringBuilder sb = new StringBuilder();
				for (byte b : bytes) {
					if (sb.length() > 0) {
						sb.append(':');
					}
					sb.append(String.format("%02x", b & 0xff));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			// no such interface or no permission
		}
		return null;
	}
}
