/*
 * Holds one life-payment record as content data: a numeric id and bill link, a device code, three
 * date strings, a type code and an attached UserLifePayBillVO. The prime key is the int id field.
 */
package com.belnedex.common.content.beans.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;

public class UserLifePayRecordVO extends UMBaseContentData {

	/**
	 * id, lifeBillId and type are primitives that read 0 until set, so zero cannot be told from
	 * unset.
	 */
	private int id;
	/** 用户缴费户头id编号*/
	private int lifeBillId;
	/** 用户使用的设备id*/
	private String deviceCode;
	/**
	 * month, dayStr and monthStr are separate strings; no setter derives one from another, so
	 * callers must keep them consistent.
	 */
	private String month;
	/** 缴费时间*/
	private String dayStr;
	private String monthStr;
	/** 缴费的类型*/
	private int type;
	
	/**
	 * Stored by reference as given; null until set.
	 */
	private UserLifePayBillVO userLifePayBillVO;
	
	public UserLifePayRecordVO() {
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getDeviceCode() {
		return deviceCode;
	}
	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}
	public int getLifeBillId() {
		return lifeBillId;
	}
	public void setLifeBillId(int lifeBillId) {
		this.lifeBillId = lifeBillId;
	}
	public UserLifePayBillVO getUserLifePayBillVO() {
		return userLifePayBillVO;
	}
	public void setUserLifePayBillVO(UserLifePayBillVO userLifePayBillVO) {
		this.userLifePayBillVO = userLifePayBillVO;
	}
	
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getDayStr() {
		return dayStr;
	}
	public void setDayStr(String dayStr) {
		this.dayStr = dayStr;
	}
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
	public String getMonthStr() {
		return monthStr;
	}
	public void setMonthStr(String monthStr) {
		this.monthStr = monthStr;
	}
	@Override
	public String getPrimeKey() {
		return "id";
	}

}
