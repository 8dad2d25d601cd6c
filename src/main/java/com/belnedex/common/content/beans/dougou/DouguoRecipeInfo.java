package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 菜谱,图片地址为dougouUrl + "/" + descImgUrl
 */
public class DouguoRecipeInfo extends UMBaseContentData {
	private String recipeId;
	private String dougouUrl;
	private String descImgUrl;

	@Override
	public String getPrimeKey() {
		return "recipeId";
	}

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public String getDougouUrl() {
		return dougouUrl;
	}

	public void setDougouUrl(String dougouUrl) {
		this.dougouUrl = dougouUrl;
	}

	public String getDescImgUrl() {
		return descImgUrl;
	}

	public void setDescImgUrl(String descImgUrl) {
		this.descImgUrl = descImgUrl;
	}
}
