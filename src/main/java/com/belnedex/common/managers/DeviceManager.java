package com.belnedex.common.managers;

import com.belnedex.common.utils.IqiyiDeviceManager;

/**
 * Identity of this device.
 */
public class DeviceManager {

	private static DeviceManager m_instance;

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
		return IqiyiDeviceManager.getInstance().getMac();
	}
}
