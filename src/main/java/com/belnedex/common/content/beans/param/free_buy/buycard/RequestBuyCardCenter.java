package com.belnedex.common.content.beans.param.free_buy.buycard;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 购物卡详情
 */
public class RequestBuyCardCenter extends UMBaseParam {

	private String ruleId;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

}
