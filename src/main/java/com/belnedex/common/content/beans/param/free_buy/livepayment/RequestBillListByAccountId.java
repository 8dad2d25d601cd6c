/*
 * Adds a lifeAccountId and a channelTo to the UMBaseParam fields, each reached through a plain
 * getter and setter.
 */
package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-缴费记录按照账户查询
 * @ClassName: RequestBillListByAccountId 
 *
 */
public class RequestBillListByAccountId extends UMBaseParam {
	/**
	 * As an int this reads 0 until set, so 0 cannot be told apart from no id.
	 */
	private int lifeAccountId;
	private String channelTo;
	public int getLifeAccountId() {
		return lifeAccountId;
	}
	public void setLifeAccountId(int lifeAccountId) {
		this.lifeAccountId = lifeAccountId;
	}
	public String getChannelTo() {
		return channelTo;
	}
	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}
}
