package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按存放位置取冰箱食物,-1为全部
 */
public class RequestFridgeGetFood extends UMBaseParam {
	private int location;

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}
}
