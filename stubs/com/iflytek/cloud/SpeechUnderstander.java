/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): understanding of speech (dictation, then the
 * cloud's semantic service). Creating one reports a started engine (onInit(0)) on the main thread.
 * A session hears what Microphone describes (the text of SpeechRecognizer.hear(text) or of the
 * setting belnedex.speech.text); with no semantic service here, the text is answered as not
 * understood, {"text": the text, "rc": 4}; silence gives an error NO_SPEECH.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUnderstander extends Microphone {

	private SpeechUnderstanderListener mListener;

	public static SpeechUnderstander createUnderstander(Context context, InitListener listener) {
		SpeechUnderstander understander = new SpeechUnderstander();
		reportInit(listener);
		return understander;
	}

	public int startUnderstanding(SpeechUnderstanderListener listener) {
		mListener = listener;
		listen();
		return 0;
	}

	public boolean isUnderstanding() {
		return isSessionRunning();
	}

	public void stopUnderstanding() {
		stopSession();
	}

	public void cancel() {
		cancelSession();
	}

	@Override
	void onBegin() {
	}

	@Override
	void onVolume(int volume) {
	}

	@Override
	void onEnd() {
	}

	@Override
	void onSilence(SpeechError error) {
		mListener.onError(error);
	}

	@Override
	void onHeard(String text) {
		mListener.onResult(new UnderstanderResult(TextUnderstander.notUnderstood(text)));
	}
}
