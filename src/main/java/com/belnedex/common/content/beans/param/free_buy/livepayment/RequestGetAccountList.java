/*
 * Adds a lifeFamilyId and a channelTo to the UMBaseParam fields, each stored and returned
 * unchanged by its accessors.
 */
package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-生活账户获取生活账户列表
 * @ClassName: RequestGetAccountList 
 *
 */
public class RequestGetAccountList extends UMBaseParam {
	/**
	 * An int, so it is 0 rather than null when the caller never sets it.
	 */
	private int lifeFamilyId;

	private String channelTo;

	public int getLifeFamilyId() {
		return lifeFamilyId;
	}

	public void setLifeFamilyId(int lifeFamilyId) {
		this.lifeFamilyId = lifeFamilyId;
	}

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}
	
}
