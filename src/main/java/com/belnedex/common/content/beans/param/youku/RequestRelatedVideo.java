package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestRelatedVideo extends UMBaseParam {
	private String videoId;
	private int count;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
