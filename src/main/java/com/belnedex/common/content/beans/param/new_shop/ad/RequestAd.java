/*
 * Gathers the parameters for an ad query: a list of ad place codes, the device brand and model,
 * place group keys, and preview area, date-time and release values. All values are stored and
 * returned unchanged, lists by reference. Every field starts as null.
 */
package com.belnedex.common.content.beans.param.new_shop.ad;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestAd extends UMBaseParam {

	/**
	 * A text constant exposed to callers; no field in this class is set from it.
	 */
	public static final String AD_HA1 = "首页";

	/**
	 * 广告代码
	 */
	private List<String> placeKeyList;
	private String brand;
	private String deviceModel;
	private String previewArea;
	/**
	 * Kept as plain text, so this class applies no date format and the request carries whatever
	 * string was set.
	 */
	private String previewDateTime;
	/**
	 * A separate list from placeKeyList, and both may be set on the same request.
	 */
	private List<String> placeGroupKey;
	/*预览相关参数*/
	private String previewRelease;

	public String getPreviewRelease() {
		return previewRelease;
	}

	public void setPreviewRelease(String previewRelease) {
		this.previewRelease = previewRelease;
	}

	public List<String> getPlaceKeyList() {
		return placeKeyList;
	}

	public void setPlaceKeyList(List<String> placeKeyList) {
		this.placeKeyList = placeKeyList;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getPreviewArea() {
		return previewArea;
	}

	public void setPreviewArea(String previewArea) {
		this.previewArea = previewArea;
	}

	public String getPreviewDateTime() {
		return previewDateTime;
	}

	public void setPreviewDateTime(String previewDateTime) {
		this.previewDateTime = previewDateTime;
	}

	public List<String> getPlaceGroupKey() {
		return placeGroupKey;
	}

	public void setPlaceGroupKey(List<String> placeGroupKey) {
		this.placeGroupKey = placeGroupKey;
	}
}
