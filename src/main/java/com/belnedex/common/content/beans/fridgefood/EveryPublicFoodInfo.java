package com.belnedex.common.content.beans.fridgefood;

import java.io.Serializable;
import java.util.List;

/**
 * foods.json的一组公共食物
 */
public class EveryPublicFoodInfo implements Serializable {
	private List<LocalPublicFoodInfo> foodList;

	public List<LocalPublicFoodInfo> getFoodList() {
		return foodList;
	}

	public void setFoodList(List<LocalPublicFoodInfo> foodList) {
		this.foodList = foodList;
	}
}
