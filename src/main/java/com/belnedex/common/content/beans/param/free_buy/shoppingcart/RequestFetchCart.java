package com.belnedex.common.content.beans.param.free_buy.shoppingcart;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取购物车
 */
public class RequestFetchCart extends UMBaseParam {

	private String source;
	private String province;
	private String city;
	private String country;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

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
