package com.belnedex.common.content.beans.param.free_buy.area;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 地区查询
 */
public class RequestArea extends UMBaseParam {

	private String province;
	private String city;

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

}
