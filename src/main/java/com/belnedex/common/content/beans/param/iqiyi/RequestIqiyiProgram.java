package com.belnedex.common.content.beans.param.iqiyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestIqiyiProgram extends UMBaseParam {
	private String openudid;
	private String imei;
	private String mac;
	private String catagoryIdStr;
	private int orderType;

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

	public String getCatagoryIdStr() {
		return catagoryIdStr;
	}

	public void setCatagoryIdStr(String catagoryIdStr) {
		this.catagoryIdStr = catagoryIdStr;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
}
