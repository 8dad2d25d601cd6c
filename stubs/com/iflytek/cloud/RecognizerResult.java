/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): one piece of a dictation result, as the
 * SDK's JSON ({"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"w":"...","sc":0}]}]}).
 */
package com.iflytek.cloud;

public class RecognizerResult {

	private final String mResult;

	public RecognizerResult(String result) {
		mResult = result;
	}

	public String getResultString() {
		return mResult;
	}
}
