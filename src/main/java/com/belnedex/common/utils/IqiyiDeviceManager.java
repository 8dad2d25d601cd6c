package com.belnedex.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.belnedex.kernel.UmKernel;

/**
 * A lazy singleton with no synchronization, so concurrent first calls may create more than one
 * instance.
 */
public class IqiyiDeviceManager {

	/**
	 * Iqiyi WebSDK Battle 接入支持WebSDK加入OpenUDID
	 **/
	public static IqiyiDeviceManager _instance = null;

	private String m_OpenUDID = null;
	private String m_Imei;
	private String m_Mac;

	private IqiyiDeviceManager() {

	}

	public static IqiyiDeviceManager getInstance() {
		if (_instance == null) {
			_instance = new IqiyiDeviceManager();
		}

		return _instance;
	}

	public void initOpenUDID() {
		// The OpenUDID is fetched only once; after that the cached value is reused.
		if (m_OpenUDID == null || m_OpenUDID.equals("")) {
			if (!IqiyiOpenUDIDMng.isInitialized()) {
				// Syncing runs only on first use, so that getOpenUDID below has a value to return.
				IqiyiOpenUDIDMng.sync(UmKernel.getInstance().getContext());
			}
			m_OpenUDID = IqiyiOpenUDIDMng.getOpenUDID();
		}
	}

	public String getOpenUDID() {
		if (m_OpenUDID == null || m_OpenUDID.equals("")) {
			initOpenUDID();
		}
		return m_OpenUDID;
	}
	
	public String getImei() {
		if(m_Imei == null || m_Imei.isEmpty()) {
			TelephonyManager tm = (TelephonyManager) UmKernel.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId may return null, for example on devices without telephony, or throw
			// SecurityException where the app may not read it; both fall back to the MAC below.
			try {
				m_Imei = tm.getDeviceId();
			} catch (SecurityException e) {
				m_Imei = null;
			}
		}
		// A null IMEI falls back to the MAC address, but an empty string is kept as it is.
		if(m_Imei == null) {
			m_Imei = getMac();
		}
		return m_Imei;
	}
	
	public String getMac() {
		if(m_Mac == null || m_Mac.isEmpty()) {
			m_Mac = SystemUtils.getMac(UmKernel.getInstance().getContext());
		}
		return m_Mac;
	}
}
