/*
 * Fetches the life-pay accounts of one family. getLifePayAccountList builds a
 * RequestGetAccountList with the family id and a channelTo value and sends it through
 * fetchByParam. It returns void, so the accounts are read only through getData, which returns what
 * select() yields.
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayAccountVO;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestGetAccountList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentAccountDao;

import java.util.List;

public class UMShopLivePaymentAccountModel extends UMModel<UserLifePayAccountVO>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentAccountDao();
	}
	
	/**
	 * The one-argument form sends the default channelTo "2".
	 */
	public void getLifePayAccountList(int lifeFamilyId) {
		this.getLifePayAccountList(lifeFamilyId, "2");
	}
	
	public void getLifePayAccountList(int lifeFamilyId, String channelTo) {
		RequestGetAccountList param = new RequestGetAccountList();
		param.setChannelTo(channelTo);
		param.setLifeFamilyId(lifeFamilyId);
		this.fetchByParam(param);
	}
	
	public List<UserLifePayAccountVO> getData() {
		return this.select();
	}
}
