package com.belnedex.common.content.beans.recommend;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 菜谱首页推荐
 */
public class HomeRecipeInfo extends UMBaseContentData {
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
