package com.belnedex.common.content.beans.param.coupon;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取优惠券使用规则
 */
public class RequestFetchCouponRule extends UMBaseParam {

	private String ruleId;
	private String batchId;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
