/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the SDK's set-up with the app's parameters
 * ("appid=..."). There is no iFlytek cloud here, so nothing is checked: the parameters are logged
 * and the engines created afterwards start as if the app id were valid.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

	private SpeechUtility() {
	}

	public static SpeechUtility createUtility(Context context, String params) {
		Log.d("SpeechUtility", "createUtility " + params);
		return new SpeechUtility();
	}
}
