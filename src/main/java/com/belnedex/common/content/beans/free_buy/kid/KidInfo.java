/*
 * Describes one kid entry as content data: identifiers, city, code and name, usage counts, start
 * and end times as text, two prices, and lists of pictures, commodities, history entries and
 * UserKidRule objects. Every accessor stores or returns its field as is, with no checks or
 * derivation. The prime key is the kidId string, not the numeric id.
 */
package com.belnedex.common.content.beans.free_buy.kid;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;

public class KidInfo extends UMBaseContentData {

	/**
	 * The numeric id and the string kidId are separate fields; setting one does not change the
	 * other.
	 */
	private int id;
	private String kidId;
	private String vipPackageId;
	private String city;
	private String cityId;
	private String kidCode;
	private String kidName;
	/**
	 * Both counts are primitives, so an unset count reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	private int usedAmount;
	private int freeAmount;
	/**
	 * Start and end times are kept as strings, so any parsing or comparison is left to callers.
	 */
	private String startTime;
	private String endTime;
	
	private BigDecimal kidPrice;
	/**
	 * commodityTotalPrice is not computed from commodityList here; it holds whatever was set. Both
	 * prices stay null until set and are never rounded.
	 */
	private BigDecimal commodityTotalPrice;
	
	/**
	 * Each list is null until its setter runs, and setters keep the caller's list object, so later
	 * changes to that list show through the getters.
	 */
	private List<YiGuoKidPic> kidpicList;
	private List<YiGuoKidCommodity> commodityList;
	
	private List<KidHistory> kidHistoryList;
	private List<UserKidRule> kidRuleList;
	
	public KidInfo() {
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		this.city = city;
	}


	public int getId() {
		return id;
	}



	public void setId(int id) {
		this.id = id;
	}



	public String getKidId() {
		return kidId;
	}



	public void setKidId(String kidId) {
		this.kidId = kidId;
	}



	public String getVipPackageId() {
		return vipPackageId;
	}



	public void setVipPackageId(String vipPackageId) {
		this.vipPackageId = vipPackageId;
	}



	public String getCityId() {
		return cityId;
	}



	public void setCityId(String cityId) {
		this.cityId = cityId;
	}



	public String getKidCode() {
		return kidCode;
	}



	public void setKidCode(String kidCode) {
		this.kidCode = kidCode;
	}



	public String getKidName() {
		return kidName;
	}



	public void setKidName(String kidName) {
		this.kidName = kidName;
	}



	public int getUsedAmount() {
		return usedAmount;
	}



	public void setUsedAmount(int usedAmount) {
		this.usedAmount = usedAmount;
	}



	public int getFreeAmount() {
		return freeAmount;
	}



	public void setFreeAmount(int freeAmount) {
		this.freeAmount = freeAmount;
	}



	public String getStartTime() {
		return startTime;
	}



	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}



	public String getEndTime() {
		return endTime;
	}



	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}






	public BigDecimal getKidPrice() {
		return kidPrice;
	}






	public void setKidPrice(BigDecimal kidPrice) {
		this.kidPrice = kidPrice;
	}






	public BigDecimal getCommodityTotalPrice() {
		return commodityTotalPrice;
	}






	public void setCommodityTotalPrice(BigDecimal commodityTotalPrice) {
		this.commodityTotalPrice = commodityTotalPrice;
	}






	public List<YiGuoKidPic> getKidpicList() {
		return kidpicList;
	}






	public void setKidpicList(List<YiGuoKidPic> kidpicList) {
		this.kidpicList = kidpicList;
	}






	public List<YiGuoKidCommodity> getCommodityList() {
		return commodityList;
	}






	public void setCommodityList(List<YiGuoKidCommodity> commodityList) {
		this.commodityList = commodityList;
	}






	public List<KidHistory> getKidHistoryList() {
		return kidHistoryList;
	}






	public void setKidHistoryList(List<KidHistory> kidHistoryList) {
		this.kidHistoryList = kidHistoryList;
	}






	public List<UserKidRule> getKidRuleList() {
		return kidRuleList;
	}






	public void setKidRuleList(List<UserKidRule> kidRuleList) {
		this.kidRuleList = kidRuleList;
	}






	@Override
	public String getPrimeKey() {
		return "kidId";
	}

}
