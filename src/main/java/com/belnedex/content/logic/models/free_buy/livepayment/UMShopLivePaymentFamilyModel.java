/*
 * Manages the family records for life payment through one shared instance that getInstance
 * creates. Add, update and delete go through the inherited addItem, update and remove, while
 * getFamilyList uses fetchByParam. Every caller gets the same object, so the inherited state read
 * by getData is shared among them.
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayFamilyVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestAddFamilyAccountInfo;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestDeleteFamilyAccount;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestFamilyAccountList;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestUpdateFamilyAccountInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentFamilyDao;

import java.util.List;

public class UMShopLivePaymentFamilyModel extends
		UMModel<UserLifePayFamilyVO> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentFamilyDao();
	}

	/**
	 * Holds the single instance; it is assigned only inside getInstance while the class lock is
	 * held.
	 */
	private static UMShopLivePaymentFamilyModel mInstance;
	public static UMShopLivePaymentFamilyModel getInstance() {
		if (mInstance == null) {
			// The second null check under the lock stops two threads that both saw null from
			// creating two instances.
			synchronized(UMShopLivePaymentFamilyModel.class) {
				if (mInstance == null) {
					mInstance = new UMShopLivePaymentFamilyModel();
					// The value 35000 is passed to setTimeOutMsg only when the instance is
					// created, not on later getInstance calls.
					mInstance.setTimeOutMsg(35000);
				}
			}
		}
		
		return mInstance;
	}
	
	/**
	 * The constructor is private, so getInstance is the only way to obtain this model.
	 */
	private UMShopLivePaymentFamilyModel() {
		
	}
	
	/**
	 * Copies the family fields from vo but not its id, which updateFamilyAccount does copy. The
	 * request also carries the yzmCode argument.
	 */
	public void addFamilyAccount(UserLifePayFamilyVO vo, String yzmCode) {
		RequestAddFamilyAccountInfo param = new RequestAddFamilyAccountInfo();
		param.setAddress(vo.getAddress());
		param.setCity(vo.getCity());
		param.setName(vo.getName());
		param.setProvince(vo.getProvince());
		param.setRemind(vo.getRemind());
		param.setRemindCellphone(vo.getRemindCellphone());
		param.setYzmCode(yzmCode);
		this.addItem(param);
	}
	
	public void updateFamilyAccount(UserLifePayFamilyVO vo, String yzmCode) {
		RequestUpdateFamilyAccountInfo param = new RequestUpdateFamilyAccountInfo();
		param.setId(vo.getId());
		param.setAddress(vo.getAddress());
		param.setCity(vo.getCity());
		param.setName(vo.getName());
		param.setProvince(vo.getProvince());
		param.setRemind(vo.getRemind());
		param.setRemindCellphone(vo.getRemindCellphone());
		param.setYzmCode(yzmCode);
		this.update(param);
	}
	
	public void deleteFamilyAccount(int lifeFamilyId) {
		RequestDeleteFamilyAccount param = new RequestDeleteFamilyAccount();
		param.setLifeFamilyId(lifeFamilyId);
		this.remove(param);
	}
	
	/**
	 * The request is sent with no fields set, so no argument here narrows the list.
	 */
	public void getFamilyList() {
		RequestFamilyAccountList param = new RequestFamilyAccountList();
		this.fetchByParam(param);
	}
	
	public List<UserLifePayFamilyVO> getData() {
		return this.select();
	}
}
