/*
 * Part of the stand-in for iFlytek's MSC SDK (com.iflytek.cloud); not an SDK class. There is no
 * microphone and no speech cloud here: what a listening session "hears" is the text a try gives
 * with SpeechRecognizer.hear(text), else the setting belnedex.speech.text (system property), else
 * silence. A session with text reports the begin of speech, a volume, the end of speech and the
 * text; a silent one reports the begin and, after the vad_bos time (or at stop), a "no speech"
 * error. Events arrive on the main thread; a cancelled session reports nothing more.
 */
package com.iflytek.cloud;

import android.util.Log;

abstract class Microphone extends Engine {

	static final String SETTING = "belnedex.speech.text";

	/** The volume reported while the text is heard. */
	static final int VOLUME = 15;

	private static volatile String s_Heard;

	static void hear(String text) {
		s_Heard = text;
	}

	static String heard() {
		String text = s_Heard;
		if (text == null) {
			text = System.getProperty(SETTING);
		}
		return (text == null || text.trim().isEmpty()) ? null : text;
	}

	private Session mSession;

	/** What the session hands over once it has heard the text. */
	abstract void onHeard(String text);

	abstract void onBegin();

	abstract void onVolume(int volume);

	abstract void onEnd();

	abstract void onSilence(SpeechError error);

	final void listen() {
		final Session session = new Session(heard());
		mSession = session;
		Log.d(getClass().getSimpleName(), "listening, hears: " + session.mText);
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				session.begin();
			}
		});
	}

	final boolean isSessionRunning() {
		return mSession != null;
	}

	/** Ends listening now: what was heard so far is handed over. */
	final void stopSession() {
		final Session session = mSession;
		if (session != null) {
			MAIN.post(new Runnable() {
				@Override
				public void run() {
					session.finish();
				}
			});
		}
	}

	/** Drops the session: it reports nothing more. */
	final void cancelSession() {
		mSession = null;
	}

	private class Session {
		final String mText;

		Session(String text) {
			mText = text;
		}

		void begin() {
			if (mSession != this) {
				return;
			}
			onBegin();
			if (mText != null) {
				onVolume(VOLUME);
				finish();
			} else {
				MAIN.postDelayed(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				}, parseInt(mParams.get("vad_bos"), 5000));
			}
		}

		void finish() {
			if (mSession != this) {
				return;
			}
			mSession = null;
			if (mText == null) {
				onSilence(new SpeechError("no speech heard"));
			} else {
				onEnd();
				onHeard(mText);
			}
		}
	}

	private static int parseInt(String value, int def) {
		try {
			return Integer.parseInt(value);
		} catch (Exception e) {
			return def;
		}
	}
}
