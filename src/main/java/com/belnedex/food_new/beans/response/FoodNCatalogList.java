/*
 * Response holding the food category list; getPrimeKey returns the field name id, and each
 * instance fills that field with a fresh random UUID, so no two instances share it.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class FoodNCatalogList extends UMBaseContentData {
	
	private String id= UUID.randomUUID().toString();
	private List<FoodNCatalog> food_category_list;

	public List<FoodNCatalog> getFood_category_list() {
		return food_category_list;
	}

	public void setFood_category_list(List<FoodNCatalog> food_category_list) {
		this.food_category_list = food_category_list;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
