/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): the SDK's set-up with the app's parameters
 * ("appid=..."). There is no iFlytek cloud here, so nothing is checked: the parameters are kept and
 * the engines created afterwards start as if the app id were valid.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

public class SpeechUtility {

	private static SpeechUtility s_Utility;

	private final String mParams;

	private SpeechUtility(String params) {
		mParams = params;
	}

	public static synchronized SpeechUtility createUtility(Context context, String params) {
		Log.d("SpeechUtility", "createUtility " + params);
		s_Utility = new SpeechUtility(params);
		return s_Utility;
	}

	public static synchronized SpeechUtility getUtility() {
		return s_Utility;
	}

	public String getParams() {
		return mParams;
	}
}
