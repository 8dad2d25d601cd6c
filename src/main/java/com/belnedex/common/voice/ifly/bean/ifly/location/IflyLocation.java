package com.belnedex.common.voice.ifly.bean.ifly.location;

/**
* 地点槽
*/
public class IflyLocation {

	String city;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
