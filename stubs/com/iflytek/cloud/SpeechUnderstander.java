/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): understanding of speech (dictation, then the
 * cloud's semantic service). Creating one reports a started engine (onInit(0)) on the main thread.
 * A session listens as Microphone describes (the text of SpeechRecognizer.hear(text) or of the
 * setting belnedex.speech.text, else silence until the vad_bos time) and then ends; there is no
 * semantic service here, and its listener takes no callback, so nothing is answered.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUnderstander extends Microphone {

	public static SpeechUnderstander createUnderstander(Context context, InitListener listener) {
		SpeechUnderstander understander = new SpeechUnderstander();
		reportInit(listener);
		return understander;
	}

	public int startUnderstanding(SpeechUnderstanderListener listener) {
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
	}

	@Override
	void onHeard(String text) {
	}
}
