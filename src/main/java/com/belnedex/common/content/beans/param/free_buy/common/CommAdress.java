package com.belnedex.common.content.beans.param.free_buy.common;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按所在地区查询
 */
public class CommAdress extends UMBaseParam {

	private String province;
	private String city;
	private String country;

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

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
