package com.belnedex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.security.SecureRandom;

/**
 * OpenUDID for the iQiyi player: a 64-bit id in hex that stays the same for this installation.
 * sync takes the stored id, else ANDROID_ID (when it is a real one), else a random id, and stores
 * it.
 */
public class IqiyiOpenUDIDMng {

	private static final String PREFS_NAME = "openudid_prefs";
	private static final String PREF_KEY = "openudid";
	/** the ANDROID_ID that many early devices share */
	private static final String BAD_ANDROID_ID = "9774d56d682e549c";

	private static volatile String m_OpenUDID = null;

	public static synchronized void sync(Context context) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String id = prefs.getString(PREF_KEY, null);
		if (id == null || id.length() == 0) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (id == null || id.length() < 15 || id.equals(BAD_ANDROID_ID)) {
				id = Long.toHexString(new SecureRandom().nextLong());
			}
			prefs.edit().putString(PREF_KEY, id).apply();
		}
		m_OpenUDID = id;
	}

	public static boolean isInitialized() {
		return m_OpenUDID != null;
	}

	/** null until sync has run */
	public static String getOpenUDID() {
		return m_OpenUDID;
	}
}
