/*
 * Packs a source string and three BatchFridgeFoodItem lists into one batch request for adding,
 * updating and deleting fridge food, on top of the shared base parameters. Getters return the very
 * list that was set, not a copy.
 */
package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 批量增删改冰箱食物Bean
 */
public class RequestBatchFridgeFood extends UMBaseParam {

	private String source;
	/**
	 * All fields start as null, and a list left unset stays null in the request.
	 */
	private List<BatchFridgeFoodItem> addFridgeFoods;
	private List<BatchFridgeFoodItem> updateFridgeFoods;
	private List<BatchFridgeFoodItem> delFridgeFoods;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public List<BatchFridgeFoodItem> getAddFridgeFoods() {
		return addFridgeFoods;
	}

	public void setAddFridgeFoods(List<BatchFridgeFoodItem> addFridgeFoods) {
		this.addFridgeFoods = addFridgeFoods;
	}

	public List<BatchFridgeFoodItem> getUpdateFridgeFoods() {
		return updateFridgeFoods;
	}

	public void setUpdateFridgeFoods(List<BatchFridgeFoodItem> updateFridgeFoods) {
		this.updateFridgeFoods = updateFridgeFoods;
	}

	public List<BatchFridgeFoodItem> getDelFridgeFoods() {
		return delFridgeFoods;
	}

	public void setDelFridgeFoods(List<BatchFridgeFoodItem> delFridgeFoods) {
		this.delFridgeFoods = delFridgeFoods;
	}

}
