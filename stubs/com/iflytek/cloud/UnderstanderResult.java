/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the result of an understanding, as JSON
 * ({"text": what was understood, "rc": 0 when a meaning was found, ...}).
 */
package com.iflytek.cloud;

public class UnderstanderResult {

	private final String mResult;

	public UnderstanderResult(String result) {
		mResult = result;
	}

	public String getResultString() {
		return mResult;
	}
}
