package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按食材名取功效
 */
public class RequestFoodNEllect extends UMBaseParam {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
