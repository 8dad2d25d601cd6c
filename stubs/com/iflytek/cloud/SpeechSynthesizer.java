/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): text to speech. Creating one reports a
 * started engine (onInit(0)) on the main thread. There is no speech cloud and no sound here:
 * startSpeaking logs the text with the voice_name parameter, keeps it (spoken(), for tries) and
 * reports on the main thread the begin, the progress to 100 % and the completion (no error);
 * stopSpeaking ends a session that has not completed yet, without completion.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer extends Engine {

	private static final List<String> s_Spoken = new ArrayList<String>();

	private Object mSession;

	/** The texts spoken since the start, oldest first. */
	public static List<String> spoken() {
		synchronized (s_Spoken) {
			return new ArrayList<String>(s_Spoken);
		}
	}

	public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
		SpeechSynthesizer synthesizer = new SpeechSynthesizer();
		reportInit(listener);
		return synthesizer;
	}

	public int startSpeaking(final String text, final SynthesizerListener listener) {
		Log.d("SpeechSynthesizer", "speak (" + mParams.get("voice_name") + "): " + text);
		synchronized (s_Spoken) {
			s_Spoken.add(text);
		}
		final Object session = new Object();
		mSession = session;
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				if (mSession != session) {
					return;
				}
				int length = text == null ? 0 : text.length();
				listener.onSpeakBegin();
				listener.onSpeakProgress(100, 0, length);
				mSession = null;
				listener.onCompleted(null);
			}
		});
		return 0;
	}

	public boolean isSpeaking() {
		return mSession != null;
	}

	public void stopSpeaking() {
		mSession = null;
	}

	public boolean destroy() {
		mSession = null;
		return true;
	}
}
