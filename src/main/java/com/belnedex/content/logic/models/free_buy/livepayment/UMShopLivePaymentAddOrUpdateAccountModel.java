/*
 * Adds or updates one life-pay account. Each full method copies its arguments into a
 * RequestAddAccountInfo or RequestUpdateAccountInfo and sends it through fetchByParam, not addItem
 * or update. Both operations therefore run as fetches, and the response is read through getData as
 * UserLifePayBillListInfoVO items. The shorter overloads only add the default channelTo.
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayBillListInfoVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestAddAccountInfo;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestUpdateAccountInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentAddOrUpdateAccountDao;

import java.util.List;

public class UMShopLivePaymentAddOrUpdateAccountModel extends UMModel<UserLifePayBillListInfoVO> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentAddOrUpdateAccountDao();
	}

	/**
	 * Delegates to the full add overload with channelTo fixed to "2". Callers that need another
	 * channel call the eight-argument form directly.
	 */
	public void addLifePayAccount(
			int lifeFamilyId, int type, String accountNo,
			String province, String city,
			String companyId, String companyName) {
		this.addLifePayAccount(lifeFamilyId, type, accountNo, province, city,
				companyId, companyName, "2");
	}
	
	public void addLifePayAccount(
			int lifeFamilyId, int type, String accountNo,
			String province, String city,
			String companyId, String companyName, String channelTo) {
		RequestAddAccountInfo param = new RequestAddAccountInfo();
		param.setLifeFamilyId(lifeFamilyId);
		param.setType(type);
		param.setAccountNo(accountNo);
		param.setProvince(province);
		param.setCity(city);
		param.setCompanyId(companyId);
		param.setCompanyName(companyName);
		param.setChannelTo(channelTo);
		this.fetchByParam(param);
	}
	
	/**
	 * Delegates to the full update overload with channelTo "2". The id argument is the only field
	 * that the add request lacks.
	 */
	public void updateLifePayAccount(
			int id, int lifeFamilyId, int type, String accountNo,
			String province, String city, String companyId, String companyName) {
		this.updateLifePayAccount(id, lifeFamilyId, type, accountNo, province,
				city, companyId, companyName, "2");
	}
	
	/**
	 * Every argument is copied into the request as given; any checking of the values happens
	 * beyond this method.
	 */
	public void updateLifePayAccount(
			int id, int lifeFamilyId, int type, String accountNo,
			String province, String city, String companyId, String companyName, String channelTo) {
		RequestUpdateAccountInfo param = new RequestUpdateAccountInfo();
		param.setId(id);
		param.setLifeFamilyId(lifeFamilyId);
		param.setType(type);
		param.setAccountNo(accountNo);
		param.setProvince(province);
		param.setCity(city);
		param.setCompanyId(companyId);
		param.setCompanyName(companyName);
		param.setChannelTo(channelTo);
		this.fetchByParam(param);
	}
	
	public List<UserLifePayBillListInfoVO> getData() {
		return this.select();
	}
}
