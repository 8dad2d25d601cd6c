/*
 * Deletes one life-pay account. deleteLifePayAccount wraps the account id in a
 * RequestDeleteAccountInfo and sends it through fetchByParam rather than remove. getData returns
 * whatever UMBaseContentData items select() then holds.
 */
package com.belnedex.content.logic.models.free_buy.livepayment;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.livepayment.RequestDeleteAccountInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.livepayment.UMShopLivePaymentDeleteAccountDao;

import java.util.List;

public class UMShopLivePaymentDeleteAccountModel extends UMModel<UMBaseContentData>{

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopLivePaymentDeleteAccountDao();
	}
	
	/**
	 * The id here is an account id, not the family id that the family model's delete takes.
	 */
	public void deleteLifePayAccount(int lifeAccountId) {
		RequestDeleteAccountInfo param = new RequestDeleteAccountInfo();
		param.setLifeAccountId(lifeAccountId);
		this.fetchByParam(param);
	}
	
	public List<UMBaseContentData> getData() {
		return this.select();
	}

}
