package com.belnedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnedex.kernel.UmKernel;

/**
 * Text values in named preference files of the application context. A key never written reads
 * as "".
 */
public class SharedPrefUtil {

	private static SharedPrefUtil m_instance = null;

	public static synchronized SharedPrefUtil getM_instance() {
		if (m_instance == null) {
			m_instance = new SharedPrefUtil();
		}
		return m_instance;
	}

	private SharedPreferences getPrefs(String file) {
		return UmKernel.getInstance().getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public String readValue(String file, String key) {
		return getPrefs(file).getString(key, "");
	}

	public void writeValue(String file, String key, String value) {
		getPrefs(file).edit().putString(key, value).apply();
	}

	public void remove(String file, String key) {
		getPrefs(file).edit().remove(key).apply();
	}

	public void clearAll(String file) {
		getPrefs(file).edit().clear().apply();
	}
}
