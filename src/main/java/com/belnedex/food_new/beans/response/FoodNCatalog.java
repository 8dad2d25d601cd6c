package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 食材分类
 */
public class FoodNCatalog extends UMBaseContentData {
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
