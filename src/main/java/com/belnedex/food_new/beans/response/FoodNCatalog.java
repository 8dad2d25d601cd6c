package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

public class FoodNCatalog extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
