package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 取消收藏菜谱,单个或多个
 */
public class RequestRecipeCollectRemove extends UMBaseParam {
	private String source;
	private String recipeId;
	private List<String> recipeIdList;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public List<String> getRecipeIdList() {
		return recipeIdList;
	}

	public void setRecipeIdList(List<String> recipeIdList) {
		this.recipeIdList = recipeIdList;
	}
}
