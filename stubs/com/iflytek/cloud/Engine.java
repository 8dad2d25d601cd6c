/*
 * Part of the stand-in for iFlytek's MSC SDK (com.iflytek.cloud); not an SDK class. What every
 * engine of it shares: the parameters setParameter gives, the report of a started engine, and the
 * main thread its events arrive on.
 */
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

abstract class Engine {

	static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** Parameters as setParameter gives them; "params" null clears them all. */
	final Map<String, String> mParams = new HashMap<String, String>();

	/** Tells the engine's init listener, after the create call has returned, that it started. */
	static void reportInit(final InitListener listener) {
		if (listener != null) {
			MAIN.post(new Runnable() {
				@Override
				public void run() {
					listener.onInit(0);
				}
			});
		}
	}

	public boolean setParameter(String key, String value) {
		if ("params".equals(key) && value == null) {
			mParams.clear();
		} else if (value == null) {
			mParams.remove(key);
		} else {
			mParams.put(key, value);
		}
		return true;
	}
}
