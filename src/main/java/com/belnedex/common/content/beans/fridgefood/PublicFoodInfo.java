package com.belnedex.common.content.beans.fridgefood;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 云端公共食物
 */
public class PublicFoodInfo extends UMBaseContentData {
	private String id;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
