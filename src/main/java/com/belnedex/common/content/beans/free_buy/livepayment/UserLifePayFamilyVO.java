package com.belnedex.common.content.beans.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 生活缴费家庭
 */
public class UserLifePayFamilyVO extends UMBaseContentData {

	private int id;
	private String name;
	private String province;
	private String city;
	private String address;
	private int remind;
	private String remindCellphone;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getRemind() {
		return remind;
	}

	public void setRemind(int remind) {
		this.remind = remind;
	}

	public String getRemindCellphone() {
		return remindCellphone;
	}

	public void setRemindCellphone(String remindCellphone) {
		this.remindCellphone = remindCellphone;
	}

}
