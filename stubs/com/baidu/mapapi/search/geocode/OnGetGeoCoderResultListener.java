/*
 * Stand-in for the Baidu map SDK's search part (com.baidu.mapapi.search), which no registry
 * serves: where a GeoCoder delivers its results.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

	void onGetGeoCodeResult(GeoCodeResult result);

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
