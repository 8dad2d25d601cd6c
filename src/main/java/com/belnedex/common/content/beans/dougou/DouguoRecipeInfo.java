package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

public class DouguoRecipeInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "recipeId";
	}
}
