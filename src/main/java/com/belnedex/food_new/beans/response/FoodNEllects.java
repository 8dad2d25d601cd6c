/*
 * Response wrapping the list of gongxiao entries; getPrimeKey returns the field name id, whose
 * value is a random UUID generated as each instance is built.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class FoodNEllects extends UMBaseContentData{
	private String id= UUID.randomUUID().toString();
	private List<FoodNEllectInfo> infos;

	public List<FoodNEllectInfo> getInfos() {
		return infos;
	}


	public void setInfos(List<FoodNEllectInfo> infos) {
		this.infos = infos;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
