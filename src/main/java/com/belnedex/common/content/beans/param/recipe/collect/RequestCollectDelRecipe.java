package com.belnedex.common.content.beans.param.recipe.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 从收藏夹删除菜谱
 */
public class RequestCollectDelRecipe extends UMBaseParam {
	private String id;
	private String deviceId;
	private String catalogId;
	private String recipeId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}
}
