/*
 * Request holder that adds a list of recipe catalog strings to UMBaseParam. The setter stores the
 * caller's list reference, not a copy.
 */
package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestRecipeByFavorite extends UMBaseParam{
	private List<String> recipeCatalogs;

	public List<String> getRecipeCatalogs() {
		return recipeCatalogs;
	}

	public void setRecipeCatalogs(List<String> recipeCatalogs) {
		this.recipeCatalogs = recipeCatalogs;
	}
}
