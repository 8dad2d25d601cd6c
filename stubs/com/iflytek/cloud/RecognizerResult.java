/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): one piece of a dictation result, as JSON
 * in the form IflySpeechManager reads it ({"ws":[{"cw":[{"w":"..."}]}, ...]}).
 */
package com.iflytek.cloud;

public class RecognizerResult {

	private final String mResult;

	RecognizerResult(String result) {
		mResult = result;
	}

	public String getResultString() {
		return mResult;
	}
}
