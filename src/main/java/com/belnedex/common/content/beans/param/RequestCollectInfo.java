package com.belnedex.common.content.beans.param;

import java.util.List;

/**
 * 查询时只带type,增删时只带mediaInfo
 */
public class RequestCollectInfo extends UMBaseParam {
	private String type;
	private List<RequestCollectParam> mediaInfo;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<RequestCollectParam> getMediaInfo() {
		return mediaInfo;
	}

	public void setMediaInfo(List<RequestCollectParam> mediaInfo) {
		this.mediaInfo = mediaInfo;
	}
}
