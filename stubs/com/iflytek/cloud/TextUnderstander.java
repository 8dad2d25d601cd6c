/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): understanding of a text by the iFlytek
 * cloud's semantic service. Creating one reports a started engine (onInit(0)) on the main thread.
 * There is no semantic service here, and the listener takes no callback: a text's session ends on
 * the main thread with nothing answered.
 */
package com.iflytek.cloud;

import android.content.Context;

public class TextUnderstander extends Engine {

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
				if (mSession == session) {
					mSession = null;
				}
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
}
