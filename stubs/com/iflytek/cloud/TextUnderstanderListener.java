/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the outcome of understanding a text, on the
 * main thread.
 */
package com.iflytek.cloud;

public interface TextUnderstanderListener {
	void onResult(UnderstanderResult result);

	void onError(SpeechError error);
}
