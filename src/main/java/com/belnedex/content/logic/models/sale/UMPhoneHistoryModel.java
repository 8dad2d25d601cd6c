/*
 * Keeps a history of phone numbers through a UMPhoneHistoryLocalDao, with add, remove, update,
 * fetch and a sorted read. Add and remove each build a new RequestPhoneHistory carrying only the
 * phone or only the id, while update passes a PhoneHistory straight through.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.param.sale.RequestPhoneHistory;
import com.belnedex.common.content.beans.shop.PhoneHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.shopping.UMPhoneHistoryLocalDao;

import java.util.List;

public class UMPhoneHistoryModel extends UMModel<PhoneHistory>{
	
	private static UMPhoneHistoryModel m_Instance;
	
	private UMPhoneHistoryModel(){}
	
	/**
	 * Creates the instance on first call and returns it afterwards; the private constructor leaves
	 * this as the only way to obtain one.
	 */
	public static UMPhoneHistoryModel getInstance(){
		if(m_Instance == null){
			m_Instance = new UMPhoneHistoryModel();
		}
		return m_Instance;
	}
	
	private RequestPhoneHistory getRequestPhoneHistory(String id,String phone){
		RequestPhoneHistory requestPhoneHistory = new RequestPhoneHistory();
		requestPhoneHistory.setId(id);
		requestPhoneHistory.setPhone(phone);
		return requestPhoneHistory;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMPhoneHistoryLocalDao();
	}
	
	public void addPhone(String phone){
		RequestPhoneHistory requestPhoneHistory = getRequestPhoneHistory(null,phone);
		addItem(requestPhoneHistory);
	}
	
	public void removePhone(String id){
		RequestPhoneHistory requestPhoneHistory = getRequestPhoneHistory(id,null);
		remove(requestPhoneHistory);
	}
	
	public void updatePhone(PhoneHistory phoneHistory){
		update(phoneHistory);
	}
	
	public void fetchPhone(){
		fetch();
	}
	
	/**
	 * Chains sort on id, second argument false, into select.
	 */
	public List<PhoneHistory> getPhoneList(){
		return sort("id", false).select();
	}
	
}
