package com.belnedex.common.content.beans;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestHistroyType extends UMBaseParam {
	private String type;
	private String channel;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
