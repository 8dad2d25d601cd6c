/*
 * Holds five String values, channelTo, province, recId, city and country, on top of whatever
 * UMBaseParam carries, with one plain getter and setter per field.
 */
package com.belnedex.common.content.beans.param.free_buy.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestGoodsRecommend extends UMBaseParam {
	
	/**
	 * Every field starts as null and each setter stores its argument unchecked, so an unset field
	 * and one set to null read the same.
	 */
	private String channelTo;
	
	private String province;
	
	private String recId;
	
	private String city;
	
	private String country;

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getRecId() {
		return recId;
	}

	public void setRecId(String recId) {
		this.recId = recId;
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
