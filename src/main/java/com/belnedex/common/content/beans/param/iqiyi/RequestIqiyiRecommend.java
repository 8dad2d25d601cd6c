package com.belnedex.common.content.beans.param.iqiyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestIqiyiRecommend extends UMBaseParam {
	private String brand;
	private String deviceModel;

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
}
