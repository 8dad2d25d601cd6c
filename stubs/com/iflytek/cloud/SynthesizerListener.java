/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the events of a speaking session, on the
 * main thread. The stand-in reports the begin, the progress and the completion.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
	void onSpeakBegin();

	void onBufferProgress(int percent, int beginPos, int endPos, String info);

	void onSpeakPaused();

	void onSpeakResumed();

	void onSpeakProgress(int percent, int beginPos, int endPos);

	/**
	 * @param error null when the text was spoken to the end
	 */
	void onCompleted(SpeechError error);

	void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
