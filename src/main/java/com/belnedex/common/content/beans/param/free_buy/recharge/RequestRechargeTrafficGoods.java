/*
 * Holds a goods type and a mobile number for a data-traffic goods list request, extending the
 * shared base parameters. Each accessor reads or writes its field directly, with no format check
 * on the number.
 */
package com.belnedex.common.content.beans.param.free_buy.recharge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取充值流量商品列表请求参数
 */

public class RequestRechargeTrafficGoods extends UMBaseParam {

	/** 商品类型 */
	private String channelTo;

	/** 用户手机号 */
	private String mobile;

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
