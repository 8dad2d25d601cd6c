/*
 * Request parameters for deleting food definitions, carrying all target ids in one string field
 * rather than a list.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFoodNDefinitionDel extends UMBaseParam {
	private String food_definition_ids;

	public String getFood_definition_ids() {
		return food_definition_ids;
	}

	public void setFood_definition_ids(String food_definition_ids) {
		this.food_definition_ids = food_definition_ids;
	}

}
