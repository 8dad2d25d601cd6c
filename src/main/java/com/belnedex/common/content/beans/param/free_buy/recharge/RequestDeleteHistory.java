package com.belnedex.common.content.beans.param.free_buy.recharge;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 删除充值记录
 */
public class RequestDeleteHistory extends UMBaseParam {

	private List<String> phoneList;
	private String channel;

	public List<String> getPhoneList() {
		return phoneList;
	}

	public void setPhoneList(List<String> phoneList) {
		this.phoneList = phoneList;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

}
