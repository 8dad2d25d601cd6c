package com.belnedex.common.content.beans.param.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 添加到采购单
 */
public class RequestAddPurchase extends UMBaseParam {
	private String deviceId;
	private String name;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
