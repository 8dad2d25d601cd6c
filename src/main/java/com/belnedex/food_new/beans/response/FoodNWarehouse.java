/*
 * Response listing fridge cabins, each entry carrying a cabin code, a display name and a
 * sub-cabin; the wrapper itself is keyed by a per-instance random UUID in id, the field
 * getPrimeKey names.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class FoodNWarehouse extends UMBaseContentData {
	private String id= UUID.randomUUID().toString();
	/**仓库名称列表	*/
	private List<HaierCabinsVo> fridge_cabin_list;


	public List<HaierCabinsVo> getFridge_cabin_list() {
		return fridge_cabin_list;
	}
	public void setFridge_cabin_list(List<HaierCabinsVo> fridge_cabin_list) {
		this.fridge_cabin_list = fridge_cabin_list;
	}
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
