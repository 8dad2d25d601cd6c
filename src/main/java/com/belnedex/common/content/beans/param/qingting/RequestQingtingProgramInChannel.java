package com.belnedex.common.content.beans.param.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取频道信息及其中指定节目
 */
public class RequestQingtingProgramInChannel extends UMBaseParam {
	private String channelId;
	private String programId;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}
}
