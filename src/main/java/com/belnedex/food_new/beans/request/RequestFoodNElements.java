package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按食材名取营养元素
 */
public class RequestFoodNElements extends UMBaseParam {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
