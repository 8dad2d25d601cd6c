/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): understanding of a text by the iFlytek
 * cloud's semantic service. Creating one reports a started engine (onInit(0)) on the main thread.
 * There is no semantic service here: a text is answered, on the main thread, as not understood,
 * {"text": the text, "rc": 4}, so the app falls back on its own patterns.
 */
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class TextUnderstander extends Engine {

	/** The rc of an answer without a meaning. */
	static final int RC_NOT_UNDERSTOOD = 4;

	private Object mSession;

	public static TextUnderstander createTextUnderstander(Context context, InitListener listener) {
		TextUnderstander understander = new TextUnderstander();
		reportInit(listener);
		return understander;
	}

	public int understandText(final String text, final TextUnderstanderListener listener) {
		final Object session = new Object();
		mSession = session;
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				if (mSession != session) {
					return;
				}
				mSession = null;
				listener.onResult(new UnderstanderResult(notUnderstood(text)));
			}
		});
		return 0;
	}

	public boolean isUnderstanding() {
		return mSession != null;
	}

	public void cancel() {
		mSession = null;
	}

	static String notUnderstood(String text) {
		try {
			return new JSONObject().put("text", text).put("rc", RC_NOT_UNDERSTOOD).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
