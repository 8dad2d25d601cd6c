package com.belnedex.common.managers;

import com.belnedex.common.entities.UMDB;

/**
 * Holds the fridge status the control service keeps and the screens are shown. getInstance() and
 * getUIStatus() reach the same status: the service's view and the one it hands to the UI are one.
 * flashDB writes a value into it and has the service pass the change on at once.
 */
public class StatusManager {

	/**
	 * Told by flashDB that a key was changed outside a board frame or a write request.
	 */
	public interface OnStatusFlashListener {
		void onStatusFlash(String key, String value);
	}

	private static StatusManager m_instance;

	private UMDB m_status = new UMDB();
	private OnStatusFlashListener m_flashListener;

	public static synchronized StatusManager getInstance() {
		if (m_instance == null) {
			m_instance = new StatusManager();
		}
		return m_instance;
	}

	public static StatusManager getUIStatus() {
		return getInstance();
	}

	/**
	 * "" for a key not in the status.
	 */
	public String GetKeyValue(String key) {
		return m_status.getValue(key);
	}

	public UMDB GetCurrentStatus() {
		return m_status;
	}

	/**
	 * The control service hands over the status it keeps.
	 */
	public void setCurrentStatus(UMDB status, OnStatusFlashListener listener) {
		m_status = status;
		m_flashListener = listener;
	}

	public void flashDB(String key, String value) {
		m_status.setValue(key, value);
		OnStatusFlashListener listener = m_flashListener;
		if (listener != null) {
			listener.onStatusFlash(key, value);
		}
	}
}
