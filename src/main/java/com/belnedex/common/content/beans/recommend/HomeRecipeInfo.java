package com.belnedex.common.content.beans.recommend;

import com.belnedex.common.content.beans.UMBaseContentData;

public class HomeRecipeInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
