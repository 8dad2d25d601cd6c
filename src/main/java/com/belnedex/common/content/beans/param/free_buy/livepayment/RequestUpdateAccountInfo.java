package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 修改缴费账户
 */
public class RequestUpdateAccountInfo extends UMBaseParam {

	private int id;
	private int lifeFamilyId;
	private int type;
	private String accountNo;
	private String province;
	private String city;
	private String companyId;
	private String companyName;
	private String channelTo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLifeFamilyId() {
		return lifeFamilyId;
	}

	public void setLifeFamilyId(int lifeFamilyId) {
		this.lifeFamilyId = lifeFamilyId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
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

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

}
