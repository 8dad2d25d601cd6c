/*
 * Offers three fetches of buy-card center data that share one result type. These are per-rule
 * records with a remark value, a single rule's center, and a total. Each fetch fills its own
 * request bean and calls fetchByParam. getData then returns BuyCardCenterInfo items through
 * select, whichever fetch ran.
 */
package com.belnedex.content.logic.models.free_buy.buycard;

import com.belnedex.common.content.beans.free_buy.buycard.BuyCardCenterInfo;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestBuyCardCenter;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestBuyCardRecord;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestTotalBuyCardCenter;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.buycard.UMShopFetchBuyCardCenterDao;

import java.util.List;

public class UMShopFetchBuyCardCenterModel extends UMModel<BuyCardCenterInfo> {

	public void fetchBuyCardRecord(String ruleId, int remark){
		RequestBuyCardRecord requestBuyCardRecord = new RequestBuyCardRecord();
		requestBuyCardRecord.setRuleId(ruleId);
		requestBuyCardRecord.setRemark(remark);
		fetchByParam(requestBuyCardRecord);
	}
	
	public void fetchBuyCardCenter(String ruleId){
		RequestBuyCardCenter requestBuyCardCenter = new RequestBuyCardCenter();
		requestBuyCardCenter.setRuleId(ruleId);
		fetchByParam(requestBuyCardCenter);
	}
	
	public void fetchTotalBuyCardCenter(){
		// The request carries no fields; only its type sets it apart from the other two fetches.
		RequestTotalBuyCardCenter requestTotalBuyCardCenter = new RequestTotalBuyCardCenter();
		fetchByParam(requestTotalBuyCardCenter);
	}
	
	public List<BuyCardCenterInfo> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchBuyCardCenterDao();
	}

}
