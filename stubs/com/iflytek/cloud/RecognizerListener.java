/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the events of a dictation session, on the
 * main thread.
 */
package com.iflytek.cloud;

public interface RecognizerListener {
	void onBeginOfSpeech();

	void onVolumeChanged(int volume);

	void onEndOfSpeech();

	/**
	 * @param isLast true on the last piece of the session's result
	 */
	void onResult(RecognizerResult result, boolean isLast);

	void onError(SpeechError error);
}
