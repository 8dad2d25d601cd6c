package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 优酷播单
 */
public class YoukuPlaylist extends UMBaseContentData {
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
