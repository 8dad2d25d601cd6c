package com.belnedex.common.content.beans.param.new_shop.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取购物车
 */
public class RequestCartFetch extends UMBaseParam {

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
