/*
 * Request parameters for removing fridge food, holding a list of delete-info entries;
 * RequestFridgeFoodSync embeds this as its delete part next to the add request.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestFridgeFoodDel extends UMBaseParam {

	private List<HaierFridgeDelFoodInfosVo> fridge_food_info;

	public List<HaierFridgeDelFoodInfosVo> getFridge_food_info() {
		return fridge_food_info;
	}

	public void setFridge_food_info(List<HaierFridgeDelFoodInfosVo> fridge_food_info) {
		this.fridge_food_info = fridge_food_info;
	}
	
}
