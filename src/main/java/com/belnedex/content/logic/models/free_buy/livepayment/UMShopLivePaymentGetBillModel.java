/*
 * Fetches the bill list of one life-pay account. fetchBillList builds a RequestBillListByAccountId
 * with the account id and channelTo and sends it through fetchByParam. getData then returns the
 * bills from select().
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayBillListInfoVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestBillListByAccountId;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentGetBillDao;

import java.util.List;

public class UMShopLivePaymentGetBillModel extends UMModel<UserLifePayBillListInfoVO> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentGetBillDao();
	}
	
	/**
	 * Uses the same default channelTo "2" as the account models. For any other channel, pass a
	 * value to the two-argument form.
	 */
	public void fetchBillList(int lifeAccountId) {
		this.fetchBillList(lifeAccountId, "2");
	}
	
	public void fetchBillList(int lifeAccountId, String channelTo) {
		RequestBillListByAccountId param = new RequestBillListByAccountId();
		param.setLifeAccountId(lifeAccountId);
		param.setChannelTo(channelTo);
		this.fetchByParam(param);
	}
	
	public List<UserLifePayBillListInfoVO> getData() {
		return this.select();
	}

}
