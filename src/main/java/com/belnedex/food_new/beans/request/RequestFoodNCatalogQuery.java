/*
 * Request parameters naming one food category to query; the id is kept as a string and is not
 * checked here.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFoodNCatalogQuery extends UMBaseParam {
	private String food_category_id;

	public String getFood_category_id() {
		return food_category_id;
	}

	public void setFood_category_id(String food_category_id) {
		this.food_category_id = food_category_id;
	}

}
