/*
 * Stand-in for Tencent's ad SDK (GDT / Youlianghui, com.qq.e, not served by any registry we
 * reach): the error a failed or empty ad request reports.
 */
package com.qq.e.comm.util;

public class AdError {

	private final int m_code;
	private final String m_msg;

	public AdError(int code, String msg) {
		m_code = code;
		m_msg = msg;
	}

	public int getErrorCode() {
		return m_code;
	}

	public String getErrorMsg() {
		return m_msg;
	}
}
