package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 相关视频
 */
public class YoukuVideoRelated extends UMBaseContentData {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
