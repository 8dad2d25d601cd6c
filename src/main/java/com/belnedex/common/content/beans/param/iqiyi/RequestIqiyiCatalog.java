package com.belnedex.common.content.beans.param.iqiyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestIqiyiCatalog extends UMBaseParam {
	private String openudid;
	private String imei;
	private String mac;

	public String getOpenudid() {
		return openudid;
	}

	public void setOpenudid(String openudid) {
		this.openudid = openudid;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
