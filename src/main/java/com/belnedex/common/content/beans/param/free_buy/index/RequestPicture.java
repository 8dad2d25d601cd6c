package com.belnedex.common.content.beans.param.free_buy.index;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 首页图片
 */
public class RequestPicture extends UMBaseParam {

	private String province;
	private String city;
	private String county;
	private String searType;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getSearType() {
		return searType;
	}

	public void setSearType(String searType) {
		this.searType = searType;
	}

}
