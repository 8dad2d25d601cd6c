/*
 * Request holder that adds a list of food name strings to UMBaseParam. The list is kept by
 * reference and is null until set.
 */
package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestRecipeByFoodNames extends UMBaseParam{
	private List<String> fridgeFoodNames;

	public List<String> getFridgeFoodNames() {
		return fridgeFoodNames;
	}

	public void setFridgeFoodNames(List<String> fridgeFoodNames) {
		this.fridgeFoodNames = fridgeFoodNames;
	}
	
}
