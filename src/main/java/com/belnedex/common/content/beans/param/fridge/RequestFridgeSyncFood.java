package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 冰箱食物同步到云端
 */
public class RequestFridgeSyncFood extends UMBaseParam {
	private String source;
	private List<RequestFridgeFood> fridgeFoods;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public List<RequestFridgeFood> getFridgeFoods() {
		return fridgeFoods;
	}

	public void setFridgeFoods(List<RequestFridgeFood> fridgeFoods) {
		this.fridgeFoods = fridgeFoods;
	}
}
