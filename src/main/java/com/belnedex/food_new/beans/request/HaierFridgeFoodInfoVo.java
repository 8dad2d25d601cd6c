/*
 * Request piece pairing one fridge cabin identifier with the food entries placed in it;
 * RequestFridgeFoodAdd carries a list of these, one per cabin.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class HaierFridgeFoodInfoVo extends UMBaseParam{
	
	private String fridge_cabin;

	private List<HaierFoodInfoNewVo> food_info;

	public String getFridge_cabin() {
		return fridge_cabin;
	}

	public void setFridge_cabin(String fridge_cabin) {
		this.fridge_cabin = fridge_cabin;
	}
	
	public List<HaierFoodInfoNewVo> getFood_info() {
		return food_info;
	}

	public void setFood_info(List<HaierFoodInfoNewVo> food_info) {
		this.food_info = food_info;
	}
	
}
