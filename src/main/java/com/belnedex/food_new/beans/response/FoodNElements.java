/*
 * Response wrapping a list of element info entries; getPrimeKey returns the field name id, whose
 * value is a new random UUID for every instance created.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class FoodNElements extends UMBaseContentData {
	private String id= UUID.randomUUID().toString();
	private List<FoodNElementsInfo> infos;

	public List<FoodNElementsInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<FoodNElementsInfo> infos) {
		this.infos = infos;
	}


	@Override
	public String getPrimeKey() {
		return "id";
	}


}
