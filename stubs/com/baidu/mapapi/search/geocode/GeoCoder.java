/*
 * Stand-in for the Baidu map SDK's search part (com.baidu.mapapi.search), which no registry
 * serves and whose map search service cannot be had here. With no map data to search, every
 * search is answered at once, to the listener set last, with a result of error RESULT_NOT_FOUND;
 * a destroyed coder answers nothing. Only what the app calls.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCoder {

	private OnGetGeoCoderResultListener mListener;
	private boolean mDestroyed;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		mListener = listener;
	}

	/** @return whether the search was taken */
	public boolean geocode(GeoCodeOption option) {
		if (mDestroyed || option == null) {
			return false;
		}
		if (mListener != null) {
			mListener.onGetGeoCodeResult(new GeoCodeResult());
		}
		return true;
	}

	/** @return whether the search was taken */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		if (mDestroyed || option == null) {
			return false;
		}
		if (mListener != null) {
			mListener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
		}
		return true;
	}

	public void destroy() {
		mDestroyed = true;
		mListener = null;
	}
}
