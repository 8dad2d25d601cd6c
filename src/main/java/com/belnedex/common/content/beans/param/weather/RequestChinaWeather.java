package com.belnedex.common.content.beans.param.weather;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 中国天气网开放接口的查询参数:区域id、数据类型、时间(yyyyMMddHHmm)、appid和签名key
 */
public class RequestChinaWeather extends UMBaseParam {
	private String areaid;
	private String type;
	private String date;
	private String appid;
	private String key;

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
