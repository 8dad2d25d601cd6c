package com.belnedex.common.content.beans.free_buy.address;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 用户收货地址
 */
public class UserAddress extends UMBaseContentData {

	private int addressId;
	private int userId;
	private String name;
	private String cellphone;
	private String phone;
	private String province;
	private String city;
	private String county;
	private String address;
	private String pcadetail;
	private String zip;
	private int isDefault;
	private String addTime;

	@Override
	public String getPrimeKey() {
		return "addressId";
	}

	public int getAddressId() {
		return addressId;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPcadetail() {
		return pcadetail;
	}

	public void setPcadetail(String pcadetail) {
		this.pcadetail = pcadetail;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

}
