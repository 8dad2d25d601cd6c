package com.belnedex.common.content.beans.param.free_buy.adverse;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 按ID获取专题
 */
public class RequestSpecialAd extends UMBaseParam {

	private String province;
	private String city;
	private String country;
	private List<Integer> ids;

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

	public List<Integer> getIds() {
		return ids;
	}

	public void setIds(List<Integer> ids) {
		this.ids = ids;
	}

}
