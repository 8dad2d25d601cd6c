/*
 * Carries a goods type and a source string for a recharge-card goods list request, on top of the
 * shared base parameters. Each accessor reads or writes its field with no checks.
 */
package com.belnedex.common.content.beans.param.free_buy.recharge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取充值卡商品列表请求参数
 */

public class RequestRechargeGoods extends UMBaseParam {

	/** 商品类型 */
	private String channelTo;

	/** 请求源 */
	private String source;

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
