/*
 * Holds one rule entry for a kid as content data: a kid id, a group name, three counts held as
 * strings and a list of UserKidCommodity items. KidInfo carries a list of these. The prime key is
 * the id field, a random UUID made per instance that setId can overwrite.
 */
package com.belnedex.common.content.beans.free_buy.kid;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class UserKidRule extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();
	/**
	 * userIdRuleId is a separate int and is not the prime key; it reads 0 until set.
	 */
	private int userIdRuleId;
	private String kidId;
	private String kidGroupName;
	/**
	 * optionNumber, totalNumber and usedNumber are strings, so arithmetic on them needs parsing,
	 * and no relation between them is enforced here.
	 */
	private String optionNumber;
	private String totalNumber;
	private String usedNumber;

	private List<UserKidCommodity> commodityList;
	
	public UserKidRule() {
	}



	public String getKidId() {
		return kidId;
	}



	public void setKidId(String kidId) {
		this.kidId = kidId;
	}







	public String getId() {
		return id;
	}







	public void setId(String id) {
		this.id = id;
	}







	public String getKidGroupName() {
		return kidGroupName;
	}







	public void setKidGroupName(String kidGroupName) {
		this.kidGroupName = kidGroupName;
	}







	public String getOptionNumber() {
		return optionNumber;
	}







	public void setOptionNumber(String optionNumber) {
		this.optionNumber = optionNumber;
	}







	public String getTotalNumber() {
		return totalNumber;
	}







	public void setTotalNumber(String totalNumber) {
		this.totalNumber = totalNumber;
	}







	public String getUsedNumber() {
		return usedNumber;
	}







	public void setUsedNumber(String usedNumber) {
		this.usedNumber = usedNumber;
	}







	public List<UserKidCommodity> getCommodityList() {
		return commodityList;
	}







	public void setCommodityList(List<UserKidCommodity> commodityList) {
		this.commodityList = commodityList;
	}







	public int getUserIdRuleId() {
		return userIdRuleId;
	}







	public void setUserIdRuleId(int userIdRuleId) {
		this.userIdRuleId = userIdRuleId;
	}







	@Override
	public String getPrimeKey() {
		return "id";
	}

}
