/*
 * Carries the RequestFridgeFood entries whose attributes are to change, extending the shared base
 * parameters. The list is stored and returned by reference.
 */
package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 修改冰箱食物属性
 */

public class RequestFridgeUpdateFood extends UMBaseParam {

	/** 更新食材属性列表 */
	private List<RequestFridgeFood> updateItems;

	public List<RequestFridgeFood> getUpdateItems() {
		return updateItems;
	}

	public void setUpdateItems(List<RequestFridgeFood> updateItems) {
		this.updateItems = updateItems;
	}

}
