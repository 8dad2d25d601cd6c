/*
 * Carries a single show id string, null until setShowId is called, on top of UMBaseParam.
 */
package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取优酷视频的详细信息
 *
 */
public class RequestShowVideo extends UMBaseParam{

	private String showId;

	public String getShowId() {
		return showId;
	}

	public void setShowId(String showId) {
		this.showId = showId;
	}
	
}
