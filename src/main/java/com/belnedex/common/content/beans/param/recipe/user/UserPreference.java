package com.belnedex.common.content.beans.param.recipe.user;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 用户的菜谱偏好
 */
public class UserPreference extends UMBaseContentData {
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
