/*
 * Runs periodic location requests through the location SDK with address details turned on. On the
 * first fix that has a usable type and a city, it stops the client, cancels the retry timer, saves
 * the results and tells the listener the city. Coordinates and city are written both to a private
 * SharedPreferences file and to SharedPreferencesCacheUtil. The static getters read the
 * preferences first and fall back to the cache. Province, district and street go only to the
 * cache. startLocationClient also arms a timer that stops the client after ten minutes. Any other
 * fix reports a failure while scanning continues.
 */
package com.belnedex.common.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.kernel.UmKernel;

public class UMLocationClient implements BDLocationListener {
	private static final String TAG = UMLocationClient.class.getSimpleName();
	/**
	 * Name of the private SharedPreferences file; 299 is the key under which the city is stored.
	 */
	private static final String SAVE_ADDRESS = "com.belnedex.location.client.address";
	private static final String SAVE_KEY = "com.belnedex.location.key";

	/**
	 * 10 * 1000 = 10000 ms between location requests.
	 */
	private static final int BD_SCAN_SPAN = 10 * 1000;
	private static final String BD_COOR_TYPE = "bd09ll";
	private static final LocationClientOption.LocationMode BD_LOCATION_MODE = LocationClientOption.LocationMode.Battery_Saving;

	private LocationClient mLocationClient;

	/**
	 * 60 * 1000 * 10 = 600000 ms, the ten-minute limit before the retry timer stops the client.
	 */
	private static final int TIMER_RETRY_CIRCLE = 60 * 1000 * 10;
	/**
	 * The same name is used to arm the timer in startLocationClient and to stop it in
	 * onReceiveLocation.
	 */
	private static final String TIMER_RETRY = "weather.retry.timer";

	private UMLocationListener mUMLocationListener;

	/**
	 * 获取地点信息的字符串
	 */
	public static String getLocationStr() {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences sp = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
		String location = sp.getString(SAVE_KEY, "");
		if (StringUtils.isEmpty(location)) {
			location = SharedPreferencesCacheUtil.loadData(SAVE_KEY);
		}
		return location;
	}

	public static String getLongitude() {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences sp = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
		String location = sp.getString("com.belnedex.location.longitude", "");
		if (StringUtils.isEmpty(location)) {
			// Passes "0" as the default to the cache lookup for coordinates not yet saved in
			// either store.
			location = SharedPreferencesCacheUtil.loadData("com.belnedex.location.longitude", "0");
		}
		return location;
	}

	public static String getLatitude() {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences sp = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
		String location = sp.getString("com.belnedex.location.latitude", "");
		if (StringUtils.isEmpty(location)) {
			location = SharedPreferencesCacheUtil.loadData("com.belnedex.location.latitude", "0");
		}
		return location;
	}

	/**
	 * 获取当前所在的省
	 */
	public static String getProvince() {
		return SharedPreferencesCacheUtil.loadData("umProvince");
	}

	/**
	 * 获取当前所在的城市
	 */
	public static String getCity() {
		return SharedPreferencesCacheUtil.loadData("umCity");
	}

	/**
	 * 获取当前所在的区域
	 */
	public static String getDistrict() {
		// Reads the "umCountry" key, which saveAreaLocation fills with the district; the keys must
		// stay matched.
		return SharedPreferencesCacheUtil.loadData("umCountry");
	}

	/**
	 * 获取当前所在的街道
	 */
	public static String getStreet() {
		return SharedPreferencesCacheUtil.loadData("umStreet");
	}

	/**
	 * 获取当前所在的街道号
	 */
	public static String getStreetNumber() {
		return SharedPreferencesCacheUtil.loadData("umStreetNumber");
	}

	public UMLocationClient(Context context) {
		// Always true inside the constructor, so every instance creates and configures its own
		// client.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(context);// 声明LocationClient类
			mLocationClient.registerLocationListener(this);// 注册监听函数
			mLocationClient.registerNotifyLocationListener(this);// 注册监听函数 移动定位
			mLocationClient.setLocOption(getLocationClientOption());
		}
	}

	/**
	 * May stay null; the callbacks are then skipped.
	 */
	public void setUMLocationListener(UMLocationListener mUMLocationListener) {
		this.mUMLocationListener = mUMLocationListener;
	}

	/**
	 * @return 新建的定位参数
	 */
	public LocationClientOption getLocationClientOption() {
		// Builds a new option object on each call.
		LocationClientOption mDefaultLocationClientOption = new LocationClientOption();
		mDefaultLocationClientOption.setLocationMode(BD_LOCATION_MODE);// 设置定位模式
		mDefaultLocationClientOption.setCoorType(BD_COOR_TYPE);// 返回的定位结果是百度经纬度坐标系
		mDefaultLocationClientOption.setScanSpan(BD_SCAN_SPAN);// 设置发起定位请求的间隔时间
		mDefaultLocationClientOption.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		mDefaultLocationClientOption.setOpenGps(false);// 设置是否使用GPS
		mDefaultLocationClientOption.setLocationNotify(false);// 设置是否当GPS有效时按照1S/1次频率输出GPS结果
		mDefaultLocationClientOption.setIgnoreKillProcess(false);
		mDefaultLocationClientOption.setEnableSimulateGps(false);// 设置是否需要过滤GPS仿真结果
		// 可选参数
		mDefaultLocationClientOption.setIsNeedLocationDescribe(true);// 返回的定位结果包含地址描述
		mDefaultLocationClientOption.setIsNeedLocationPoiList(true);// 返回的定位结果包含POI列表
		mDefaultLocationClientOption.SetIgnoreCacheException(false);
		return mDefaultLocationClientOption;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Success needs a non-null location, one of the three accepted location types and a
		// non-null city.
		if (location != null && isGetLocationSuccess(location) && location.getCity() != null) {
			// Stopping first makes a successful fix end the session; startLocationClient must be
			// called again for a new one.
			stopLocationClient();
			UMTimer.getInstance().stopTimer(TIMER_RETRY);
			String city = location.getCity();
			Log.d(TAG, "Location of City: " + city);
			saveLocation(location.getLongitude(), location.getLatitude());
			saveLocation(city);
			saveAreaLocation(location.getProvince(), location.getCity(), location.getDistrict());
			saveStreetLocation(location.getStreet(), location.getStreetNumber());
			if (mUMLocationListener != null) {
				mUMLocationListener.onCity(city);
				Log.v("BelnedexLocationResult: ", city);
			}
		} else {
			// Reached for a null location, any other location type or a missing city; the client
			// keeps running and may report again.
			if (mUMLocationListener != null) {
				mUMLocationListener.onLocationFailure();
			}
		}
	}

	private void saveStreetLocation(String street, String streetNumber) {
		SharedPreferencesCacheUtil.saveData("umStreet", street);
		SharedPreferencesCacheUtil.saveData("umStreetNumber", streetNumber);
	}

	private void saveAreaLocation(String province, String city, String district) {
		SharedPreferencesCacheUtil.saveData("umProvince", province);
		SharedPreferencesCacheUtil.saveData("umCity", city);
		SharedPreferencesCacheUtil.saveData("umCountry", district);
	}

	/**
	 * 是否成功获取了地点信息
	 * 
	 * @param location
	 */
	private Boolean isGetLocationSuccess(BDLocation location) {
		// Only GPS, network and offline fixes count.
		if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
			return true;
		}

		return false;
	}

	public void startLocationClient() {
		// The guard stops a running client from restarting and its timer from being armed again.
		if (!mLocationClient.isStarted()) {
			mLocationClient.start();
			Log.d(TAG, "startLocationClient");
			UMTimer.getInstance().startTimer(TIMER_RETRY, TIMER_RETRY_CIRCLE, 1, new UMTimer.UMTimerOutListener() {
				@Override
				public void UMTimeOut(String timerName) {
					// Stops the client directly on timeout, without notifying the listener.
					mLocationClient.stop();
				}
			});
		}
	}

	public void stopLocationClient() {
		if (mLocationClient.isStarted()) {
			mLocationClient.stop();
			Log.d(TAG, "stopLocationClient");
		}
	}

	/**
	 * Writes the city to both stores; commit writes the preferences synchronously.
	 */
	private void saveLocation(String location) {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences.Editor e = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
		e.putString(SAVE_KEY, location);
		e.commit();
		SharedPreferencesCacheUtil.saveData(SAVE_KEY, location);
	}

	private String getLocation() {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences sp = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE);
		String location = sp.getString(SAVE_KEY, "");
		if (StringUtils.isEmpty(location)) {
			location = SharedPreferencesCacheUtil.loadData(SAVE_KEY);
		}
		return location;
	}

	private void saveLocation(double longitude, double latitude) {
		UmKernel kernel = UmKernel.getInstance();
		SharedPreferences.Editor e = kernel.getContext().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
		// Doubles are stored as strings, so 116.404 becomes "116.404", which the static getters
		// return as is.
		e.putString("com.belnedex.location.longitude", "" + longitude);
		e.putString("com.belnedex.location.latitude", "" + latitude);
		e.commit();
		SharedPreferencesCacheUtil.saveData("com.belnedex.location.longitude", "" + longitude);
		SharedPreferencesCacheUtil.saveData("com.belnedex.location.latitude", "" + latitude);
	}
}
