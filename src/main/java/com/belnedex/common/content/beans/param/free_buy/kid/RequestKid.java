package com.belnedex.common.content.beans.param.free_buy.kid;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 亿果信息
 */
public class RequestKid extends UMBaseParam {

	private String startTime;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

}
