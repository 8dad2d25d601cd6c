package com.belnedex.common.content.beans.param.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestQingtingProgram extends UMBaseParam {
	private String channelId;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
