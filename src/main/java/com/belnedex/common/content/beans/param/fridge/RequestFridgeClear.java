/*
 * Request to clear fridge food, carrying only a data recovery rule string.
 */
package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 清除冰箱食物
 */

public class RequestFridgeClear extends UMBaseParam {

	public RequestFridgeClear() {
	};

	/**
	 * Sets the recovery rule at creation, while the no-argument constructor leaves it null.
	 */
	public RequestFridgeClear(String recover) {
		this.recover = recover;
	}

	/** 数据恢复规则 */
	private String recover;

	public String getRecover() {
		return recover;
	}

	public void setRecover(String recover) {
		this.recover = recover;
	}

}
