/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): an error of a listening session, with its
 * description.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

	SpeechError(String description) {
		super(description);
	}

	public String getErrorDescription() {
		return getMessage();
	}
}
