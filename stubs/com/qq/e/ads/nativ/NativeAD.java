/*
 * Stand-in for Tencent's ad SDK (GDT / Youlianghui, com.qq.e, not served by any registry we
 * reach). No ad service is rebuilt: a native ad request answers "no ad" (onNoAD) unless a try has
 * set one with fill(imageUrl); then it answers one ad with that image. Exposures and clicks are
 * counted (exposures(), clicks()). Events arrive on the main thread, after loadAD returns.
 */
package com.qq.e.ads.nativ;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NativeAD {

	/** The code an empty answer reports (the stand-in's own). */
	private static final int NO_AD = 1;

	private static volatile String s_fillImageUrl;
	private static final AtomicInteger s_exposures = new AtomicInteger();
	private static final AtomicInteger s_clicks = new AtomicInteger();

	/** The events of a native ad request. */
	public interface NativeAdListener {
		void onADLoaded(List<NativeADDataRef> ads);

		void onADStatusChanged(NativeADDataRef ad);

		void onADError(NativeADDataRef ad, AdError error);

		void onNoAD(AdError error);
	}

	/**
	 * Sets what the next requests answer: one ad with this image, or none (null).
	 */
	public static void fill(String imageUrl) {
		s_fillImageUrl = imageUrl;
	}

	public static int exposures() {
		return s_exposures.get();
	}

	public static int clicks() {
		return s_clicks.get();
	}

	private final String m_posId;
	private final NativeAdListener m_listener;
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public NativeAD(android.content.Context context, String appId, String posId, NativeAdListener listener) {
		m_posId = posId;
		m_listener = listener;
	}

	public void loadAD(int count) {
		final String imageUrl = s_fillImageUrl;
		if (imageUrl == null || count <= 0) {
			m_handler.post(() -> m_listener.onNoAD(new AdError(NO_AD, "no ad for " + m_posId)));
			return;
		}
		final List<NativeADDataRef> ads = new ArrayList<>();
		ads.add(new NativeADDataRef() {
			@Override
			public String getImgUrl() {
				return imageUrl;
			}

			@Override
			public void onExposured(View view) {
				s_exposures.incrementAndGet();
				Log.d("NativeAD", "exposure " + imageUrl);
			}

			@Override
			public void onClicked(View view) {
				s_clicks.incrementAndGet();
				Log.d("NativeAD", "click " + imageUrl);
			}
		});
		m_handler.post(() -> m_listener.onADLoaded(ads));
	}
}
