/*
 * Request parameters for adding fridge food, holding one entry per cabin, each with its own food
 * list; RequestFridgeFoodSync embeds this as its add part.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestFridgeFoodAdd extends UMBaseParam {

	private List<HaierFridgeFoodInfoVo> fridge_food_info;

	public List<HaierFridgeFoodInfoVo> getFridge_food_info() {
		return fridge_food_info;
	}

	public void setFridge_food_info(List<HaierFridgeFoodInfoVo> fridge_food_info) {
		this.fridge_food_info = fridge_food_info;
	}


}
