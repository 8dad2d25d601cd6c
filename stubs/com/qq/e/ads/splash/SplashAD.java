/*
 * Stand-in for Tencent's ad SDK (GDT / Youlianghui, com.qq.e, not served by any registry we
 * reach). No ad service is rebuilt: a splash request answers "no ad" (onNoAD) unless a try has
 * set one with fill(seconds); then the ad is "shown" for that long in the container (a plain
 * view), with a tick each second, and dismissed. Events arrive on the main thread, after the
 * constructor returns.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

	/** The code an empty answer reports. */
	public static final int NO_AD = 5004;

	private static volatile int s_fillSeconds = 0;

	/**
	 * Sets what the next requests answer: an ad shown for this many seconds, or none (0).
	 */
	public static void fill(int seconds) {
		s_fillSeconds = Math.max(0, seconds);
	}

	public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
			final SplashADListener listener, int fetchDelay) {
		final Handler handler = new Handler(Looper.getMainLooper());
		final int seconds = s_fillSeconds;
		if (seconds == 0) {
			handler.post(() -> listener.onNoAD(new AdError(NO_AD, "no ad for " + posId)));
			return;
		}
		handler.post(() -> {
			View ad = new View(activity);
			ad.setBackgroundColor(Color.rgb(0x30, 0x60, 0xA0));
			adContainer.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			ad.setOnClickListener(v -> listener.onADClicked());
			if (skipContainer != null) {
				skipContainer.setOnClickListener(v -> listener.onADDismissed());
			}
			listener.onADPresent();
			listener.onADExposure();
		});
		for (int i = 0; i <= seconds; i++) {
			final long left = (seconds - i) * 1000L;
			handler.postDelayed(() -> {
				if (left > 0) {
					listener.onADTick(left);
				} else {
					listener.onADDismissed();
				}
			}, i * 1000L);
		}
	}
}
