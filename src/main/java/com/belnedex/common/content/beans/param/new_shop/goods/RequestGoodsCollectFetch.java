package com.belnedex.common.content.beans.param.new_shop.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 收藏的商品
 */
public class RequestGoodsCollectFetch extends UMBaseParam {

	private String province;
	private String city;
	private String country;

	public RequestGoodsCollectFetch(String province, String city, String country) {
		this.province = province;
		this.city = city;
		this.country = country;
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
