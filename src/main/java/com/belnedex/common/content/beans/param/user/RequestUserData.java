package com.belnedex.common.content.beans.param.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 收货地址的添加、修改、删除参数,未设置的列不写入
 */
public class RequestUserData extends UMBaseParam {
	private String id;
	private String name;
	private String telephone;
	private String mobilePhone;
	private String province;
	private String city;
	private String county;
	private String detailAddress;
	private int defaultAddr;
	private String postcode;
	private Long areacode;
	private String content;
	private Double longitude;
	private Double latitude;
	private int isOneKeyBuyAddr;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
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

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public int getDefaultAddr() {
		return defaultAddr;
	}

	public void setDefaultAddr(int defaultAddr) {
		this.defaultAddr = defaultAddr;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public Long getAreacode() {
		return areacode;
	}

	public void setAreacode(Long areacode) {
		this.areacode = areacode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public int getIsOneKeyBuyAddr() {
		return isOneKeyBuyAddr;
	}

	public void setIsOneKeyBuyAddr(int isOneKeyBuyAddr) {
		this.isOneKeyBuyAddr = isOneKeyBuyAddr;
	}
}
