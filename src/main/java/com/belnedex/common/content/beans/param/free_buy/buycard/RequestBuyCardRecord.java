package com.belnedex.common.content.beans.param.free_buy.buycard;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 购物卡消费记录
 */
public class RequestBuyCardRecord extends UMBaseParam {

	private String ruleId;
	private int remark;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public int getRemark() {
		return remark;
	}

	public void setRemark(int remark) {
		this.remark = remark;
	}

}
