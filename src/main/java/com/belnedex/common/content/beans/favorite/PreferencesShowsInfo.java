package com.belnedex.common.content.beans.favorite;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 按偏好推荐的节目
 */
public class PreferencesShowsInfo extends UMBaseContentData {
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
