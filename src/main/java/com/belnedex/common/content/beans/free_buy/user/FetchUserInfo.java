/*
 * Holds a user's profile values: name, cellphone, remaining balance, int sign and activation
 * flags, VIP package name, expiry text and an icon. Getters and setters pass the values through
 * unchanged, and the prime key names the cellphone field.
 */
package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * @ClassName: FetchUserInfo
 */
public class FetchUserInfo extends UMBaseContentData{

	private String name;
	
	private String cellphone;
	
	/**
	 * A double defaulting to 0.0, so fractional amounts are held in binary floating point rather
	 * than as exact decimals.
	 */
	private double remanentMoney;

	private int isSign;
	
	private int isActive;//是否激活
	
	private String vipPackageName;//VIP会员名称
	
	/**
	 * The expiry is kept as free text; nothing here parses or compares it as a time.
	 */
	private String workEndTime;//VIP会员过期时间
	
	private String Icon;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the cellphone
	 */
	public String getCellphone() {
		return cellphone;
	}
	/**
	 * @param cellphone the cellphone to set
	 */
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	/**
	 * @return the remanentMoney
	 */
	public double getRemanentMoney() {
		return remanentMoney;
	}
	/**
	 * @param remanentMoney the remanentMoney to set
	 */
	public void setRemanentMoney(double remanentMoney) {
		this.remanentMoney = remanentMoney;
	}

	public int getIsSign() {
		return isSign;
	}

	public void setIsSign(int isSign) {
		this.isSign = isSign;
	}

	public int getIsActive() {
		return isActive;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public String getVipPackageName() {
		return vipPackageName;
	}

	public void setVipPackageName(String vipPackageName) {
		this.vipPackageName = vipPackageName;
	}

	public String getWorkEndTime() {
		return workEndTime;
	}

	public void setWorkEndTime(String workEndTime) {
		this.workEndTime = workEndTime;
	}

	public String getIcon() {
		return Icon;
	}

	/**
	 * The parameter is lowercase and the field is capitalised, so this plain assignment reaches
	 * the field without needing this.
	 */
	public void setIcon(String icon) {
		Icon = icon;
	}

	
	@Override
	public String getPrimeKey() {
		return "cellphone";
	}
	
	
	
}
