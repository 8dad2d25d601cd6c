/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves and whose
 * location service cannot be had here. A started client reports the location given by the setting
 * belnedex.location (system property, "province,city[,district[,longitude,latitude]]", e.g.
 * "北京市,北京市,朝阳区,116.48,39.99") to its location listeners on the main thread, at once and
 * then every scan span while started; without the setting it reports a failed location (type
 * TypeServerError, no city). The location never moves, so notify listeners get nothing.
 * README.md, "Stand-ins", tells how to set it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private static final String SETTING = "belnedex.location";

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> mListeners = new ArrayList<>();
	private LocationClientOption mOption = new LocationClientOption();
	private boolean mStarted;

	private final Runnable mReport = new Runnable() {
		@Override
		public void run() {
			if (!mStarted) {
				return;
			}
			BDLocation location = locate();
			for (BDLocationListener listener : new ArrayList<>(mListeners)) {
				listener.onReceiveLocation(location);
			}
			if (mStarted && mOption.getScanSpan() >= 1000) {
				mHandler.postDelayed(this, mOption.getScanSpan());
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	/** Listeners told when the location moves; it never does here. */
	public void registerNotifyLocationListener(BDLocationListener listener) {
	}

	public void setLocOption(LocationClientOption option) {
		if (option != null) {
			mOption = option;
		}
	}

	public boolean isStarted() {
		return mStarted;
	}

	public void start() {
		if (!mStarted) {
			mStarted = true;
			mHandler.post(mReport);
		}
	}

	public void stop() {
		mStarted = false;
		mHandler.removeCallbacks(mReport);
	}

	/** The location of the setting, or a failed one without it. */
	private BDLocation locate() {
		BDLocation location = new BDLocation();
		String setting = System.getProperty(SETTING, "").trim();
		String[] parts = setting.split(",");
		if (setting.isEmpty() || parts.length < 2 || parts[1].trim().isEmpty()) {
			location.setLocType(BDLocation.TypeServerError);
			return location;
		}
		location.setLocType(BDLocation.TypeNetWorkLocation);
		if (parts.length >= 5) {
			try {
				location.setLongitude(Double.parseDouble(parts[3].trim()));
				location.setLatitude(Double.parseDouble(parts[4].trim()));
			} catch (NumberFormatException e) {
				// no coordinates: they stay 0
			}
		}
		if (mOption.isNeedAddress()) {
			location.setAddress(parts[0].trim(), parts[1].trim(), parts.length > 2 ? parts[2].trim() : null, null, null);
		}
		return location;
	}
}
