package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.Map;
import java.util.UUID;

/**
 * 优惠券礼包:actionValue为打开的界面,actionMap为传入的参数
 */
public class CouponPackageInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();
	private String actionValue;
	private Map actionMap;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getActionValue() {
		return actionValue;
	}

	public void setActionValue(String actionValue) {
		this.actionValue = actionValue;
	}

	public Map getActionMap() {
		return actionMap;
	}

	public void setActionMap(Map actionMap) {
		this.actionMap = actionMap;
	}

}
