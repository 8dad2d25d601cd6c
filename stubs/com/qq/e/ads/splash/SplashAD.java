/*
 * Stand-in for Tencent's ad SDK (GDT / Youlianghui, com.qq.e, not served by any registry we
 * reach). No ad service is rebuilt: every splash request answers "no ad" (onNoAD) on the main
 * thread, after the constructor returns.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

	/** The code an empty answer reports (the stand-in's own). */
	private static final int NO_AD = 1;

	public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
			final SplashADListener listener, int fetchDelay) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad for " + posId)));
	}
}
