/*
 * Request parameters for a statistics query: a string of catalog ids and a stat type, both plain
 * strings that are not checked here.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFoodFamilySurve extends UMBaseParam{

	private String catalogIds;
	private String statType;
	public String getCatalogIds() {
		return catalogIds;
	}
	public void setCatalogIds(String catalogIds) {
		this.catalogIds = catalogIds;
	}
	public String getStatType() {
		return statType;
	}
	public void setStatType(String statType) {
		this.statType = statType;
	}
	
	
}
