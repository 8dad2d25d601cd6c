/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one
 * location as LocationClient reports it. Only what the app calls public; the failure type and the
 * setters are the stand-in's own (LocationClient fills a location with them).
 */
package com.baidu.location;

public class BDLocation {

	public static final int TypeGpsLocation = 1;
	public static final int TypeNetWorkLocation = 2;
	public static final int TypeOffLineLocation = 3;
	/** No location could be had (the stand-in: no location set). */
	static final int TypeServerError = 4;

	private int mLocType = TypeServerError;
	private double mLatitude;
	private double mLongitude;
	private String mProvince;
	private String mCity;
	private String mDistrict;
	private String mStreet;
	private String mStreetNumber;

	public int getLocType() {
		return mLocType;
	}

	void setLocType(int locType) {
		mLocType = locType;
	}

	public double getLatitude() {
		return mLatitude;
	}

	void setLatitude(double latitude) {
		mLatitude = latitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	void setLongitude(double longitude) {
		mLongitude = longitude;
	}

	public String getProvince() {
		return mProvince;
	}

	public String getCity() {
		return mCity;
	}

	public String getDistrict() {
		return mDistrict;
	}

	public String getStreet() {
		return mStreet;
	}

	public String getStreetNumber() {
		return mStreetNumber;
	}

	/** The address parts, each null when not known. */
	void setAddress(String province, String city, String district, String street, String streetNumber) {
		mProvince = province;
		mCity = city;
		mDistrict = district;
		mStreet = street;
		mStreetNumber = streetNumber;
	}
}
