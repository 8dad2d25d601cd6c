package com.belnedex.common.content.beans.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Location bean bound from keys c1 to c16 in field order. All values, coordinates and altitude
 * included, stay strings, so numeric use needs parsing by the caller.
 */
public class ChinaWeatherLocation {
	String areaId; // 地区编码
	String nameEn; // 城市英文名
	String nameCn; // 城市中文名
	String districtEn; // 上级行政区域英文名
	String districtCn; // 上级行政区域中文名
	String provEn; // 省份英文名
	String provCn; // 省份中文名
	String nationEn; // 国家英文名
	String nationCn; // 国家中文名
	String cityLevel; // 区划等级
	String cityCode; // 城市编码
	String postcode; // 邮编编码
	String longitude; // 经度
	String latitude; // 纬度
	String altitude; // 海拔
	String radar; // 雷达站号

	public String getAreaId() {
		return areaId;
	}

	@JSONField(name = "c1")
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getNameEn() {
		return nameEn;
	}

	@JSONField(name = "c2")
	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getNameCn() {
		return nameCn;
	}

	@JSONField(name = "c3")
	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getDistrictEn() {
		return districtEn;
	}

	@JSONField(name = "c4")
	public void setDistrictEn(String districtEn) {
		this.districtEn = districtEn;
	}

	public String getDistrictCn() {
		return districtCn;
	}

	@JSONField(name = "c5")
	public void setDistrictCn(String districtCn) {
		this.districtCn = districtCn;
	}

	/**
	 * For provCn and provEn, and likewise nationCn, the key sits on a different accessor than
	 * elsewhere: c7 on the setter, but c6 and c9 on both the getter and the setter.
	 */
	public String getProvCn() {
		return provCn;
	}

	@JSONField(name = "c7")
	public void setProvCn(String provCn) {
		this.provCn = provCn;
	}

	/**
	 * Annotated on the getter as well as the setter, unlike most fields here.
	 */
	@JSONField(name = "c6")
	public String getProvEn() {
		return provEn;
	}

	@JSONField(name = "c6")
	public void setProvEn(String provEn) {
		this.provEn = provEn;
	}

	public String getNationEn() {
		return nationEn;
	}

	@JSONField(name = "c8")
	public void setNationEn(String nationEn) {
		this.nationEn = nationEn;
	}

	@JSONField(name = "c9")
	public String getNationCn() {
		return nationCn;
	}

	@JSONField(name = "c9")
	public void setNationCn(String nationCn) {
		this.nationCn = nationCn;
	}

	public String getCityLevel() {
		return cityLevel;
	}

	@JSONField(name = "c10")
	public void setCityLevel(String cityLevel) {
		this.cityLevel = cityLevel;
	}

	public String getCityCode() {
		return cityCode;
	}

	@JSONField(name = "c11")
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getPostcode() {
		return postcode;
	}

	@JSONField(name = "c12")
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getLongitude() {
		return longitude;
	}

	@JSONField(name = "c13")
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	@JSONField(name = "c14")
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getAltitude() {
		return altitude;
	}

	@JSONField(name = "c15")
	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public String getRadar() {
		return radar;
	}

	@JSONField(name = "c16")
	public void setRadar(String radar) {
		this.radar = radar;
	}
}
