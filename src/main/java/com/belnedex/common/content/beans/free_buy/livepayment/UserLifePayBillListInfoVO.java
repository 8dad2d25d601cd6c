/*
 * Groups one user's life-payment view as content data: account details, linked family details, a
 * list of bills and a last payment record. The bill list and the last record share the
 * UserLifePayBillVO type but are set independently. The prime key is the id field, a random UUID
 * made per instance.
 */
package com.belnedex.common.content.beans.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class UserLifePayBillListInfoVO extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();;
	/** 用户缴费的信息account_info*/
	private UserLifePayAccountVO accountInfo;
	/** 关联编号信息*/
	private UserLifePayFamilyVO familyInfo;
	/** 所有为缴费账单*/
	private List<UserLifePayBillVO> billList;
	/** 最后一次的缴费记录*/
	private UserLifePayBillVO lastPayRecord;
	
	/**
	 * All four parts start as null; the no-argument constructor sets nothing beyond the generated
	 * id.
	 */
	public UserLifePayBillListInfoVO() {
	}
	
	public UserLifePayAccountVO getAccountInfo() {
		return accountInfo;
	}

	public void setAccountInfo(UserLifePayAccountVO accountInfo) {
		this.accountInfo = accountInfo;
	}

	public UserLifePayFamilyVO getFamilyInfo() {
		return familyInfo;
	}

	public void setFamilyInfo(UserLifePayFamilyVO familyInfo) {
		this.familyInfo = familyInfo;
	}

	public List<UserLifePayBillVO> getBillList() {
		return billList;
	}

	public void setBillList(List<UserLifePayBillVO> billList) {
		this.billList = billList;
	}

	public UserLifePayBillVO getLastPayRecord() {
		return lastPayRecord;
	}

	public void setLastPayRecord(UserLifePayBillVO lastPayRecord) {
		this.lastPayRecord = lastPayRecord;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
