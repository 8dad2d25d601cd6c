/*
 * Fetches rule details for a coupon: fetchCouponRule puts the rule id and batch id into a
 * RequestFetchCouponRule for fetchByParam, and getData returns CouponRuleInfo records through
 * select.
 */
package com.belnedex.content.logic.models.free_buy.coupon;

import com.belnedex.common.content.beans.free_buy.coupon.CouponRuleInfo;
import com.belnedex.common.content.beans.param.coupon.RequestFetchCouponRule;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.coupon.UMShopFetchCouponRuleDao;

import java.util.List;

public class UMShopFetchCouponRuleModel extends UMModel<CouponRuleInfo> {
	
	public void fetchCouponRule(String ruleId, String batchId){
		RequestFetchCouponRule requestFetchCouponRule = new RequestFetchCouponRule();
		requestFetchCouponRule.setRuleId(ruleId);
		requestFetchCouponRule.setBatchId(batchId);
		fetchByParam(requestFetchCouponRule);
	}
	
	public List<CouponRuleInfo> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchCouponRuleDao();
	}

}
