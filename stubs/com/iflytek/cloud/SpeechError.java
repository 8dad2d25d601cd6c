/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): an error of a listening, understanding or
 * speaking session, a code with its description.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

	/** Nothing was heard while listening. */
	public static final int NO_SPEECH = 1;

	private final int mCode;

	public SpeechError(int code, String description) {
		super(description);
		mCode = code;
	}

	public int getErrorCode() {
		return mCode;
	}

	public String getErrorDescription() {
		return getMessage();
	}
}
