package com.belnedex.common.content.beans.video;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 视频收藏
 */
public class ResponseVideoCollect extends UMBaseContentData {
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
