/*
 * Requests overdue buy cards for one rule id: fetchOverDueCard wraps the id in a
 * RequestOverDueBuyCard for fetchByParam, and getData returns the BuyCardInfo list from select,
 * backed by UMShopFetchOverdueBuycardDao.
 */
package com.belnedex.content.logic.models.free_buy.buycard;

import com.belnedex.common.content.beans.free_buy.buycard.BuyCardInfo;
import com.belnedex.common.content.beans.param.free_buy.buycard.RequestOverDueBuyCard;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.buycard.UMShopFetchOverdueBuycardDao;

import java.util.List;

public class UMShopFetchOverDueBycardModel extends UMModel<BuyCardInfo> {
	
	public void fetchOverDueCard(String ruleId){
		RequestOverDueBuyCard requestOverDueBuyCard = new RequestOverDueBuyCard();
		requestOverDueBuyCard.setRuleId(ruleId);
		fetchByParam(requestOverDueBuyCard);
	}
	
	public List<BuyCardInfo> getData(){
		return select();
		
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchOverdueBuycardDao();
	}

}
