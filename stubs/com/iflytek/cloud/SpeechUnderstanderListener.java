/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the outcome of understanding speech, on the
 * main thread.
 */
package com.iflytek.cloud;

public interface SpeechUnderstanderListener {
	void onResult(UnderstanderResult result);

	void onError(SpeechError error);
}
