package com.belnedex.common.content.beans.favorite;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 媒体偏好分类
 */
public class PreferencesCategoryInfo extends UMBaseContentData {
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
