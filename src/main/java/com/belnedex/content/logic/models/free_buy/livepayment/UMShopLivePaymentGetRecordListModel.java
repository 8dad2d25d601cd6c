/*
 * Fetches the payment record list: getPayRecordList sends an empty RequestPaymentRecord through
 * fetchByParam, and getData returns the records from select().
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayRecordVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestPaymentRecord;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentGetPayRecordDao;

import java.util.List;

/**
 * 缴费记录
 */
public class UMShopLivePaymentGetRecordListModel extends
		UMModel<UserLifePayRecordVO> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentGetPayRecordDao();
	}

	/**
	 * No field is set on the request, so every call asks for the same list. The method returns
	 * nothing, and the results come only through getData.
	 */
	public void getPayRecordList() {
		RequestPaymentRecord param = new RequestPaymentRecord();
		this.fetchByParam(param);
	}
	
	public List<UserLifePayRecordVO> getData() {
		return this.select();
	}
}
