package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 菜谱详情
 */
public class RequestRecipeDetail extends UMBaseParam {
	private String recipeId;

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}
}
