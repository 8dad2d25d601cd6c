/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): text to speech. Creating one reports a
 * started engine (onInit(0)) on the main thread. There is no speech cloud and no sound here:
 * startSpeaking logs the text with the voice_name parameter, keeps it (spoken(), for tries) and
 * reports on the main thread the begin, the progress to 100 % and the completion (no error);
 * stopSpeaking ends a session that has not completed yet, without completion.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

	private static final List<String> s_Spoken = new ArrayList<String>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Map<String, String> mParams = new HashMap<String, String>();
	private Object mSession;

	/** The texts spoken since the start, oldest first. */
	public static List<String> spoken() {
		synchronized (s_Spoken) {
			return new ArrayList<String>(s_Spoken);
		}
	}

	public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
		SpeechSynthesizer synthesizer = new SpeechSynthesizer();
		Microphone.reportInit(listener);
		return synthesizer;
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

	public String getParameter(String key) {
		return mParams.get(key);
	}

	public int startSpeaking(final String text, final SynthesizerListener listener) {
		Log.d("SpeechSynthesizer", "speak (" + mParams.get("voice_name") + "): " + text);
		synchronized (s_Spoken) {
			s_Spoken.add(text);
		}
		final Object session = new Object();
		mSession = session;
		mHandler.post(new Runnable() {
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
