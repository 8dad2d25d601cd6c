package com.belnedex.common.managers;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.kernel.UmKernel;

/**
 * Identity of this device.
 */
public class DeviceManager {

	private static DeviceManager m_instance;
	private String m_mac;

	public static synchronized DeviceManager getInstance() {
		if (m_instance == null) {
			m_instance = new DeviceManager();
		}
		return m_instance;
	}

	/**
	 * Lower-case MAC without separators, read once.
	 */
	public String getMac() {
		if (m_mac == null || m_mac.isEmpty()) {
			m_mac = SystemUtils.getMac(UmKernel.getInstance().getContext());
		}
		return m_mac;
	}
}
