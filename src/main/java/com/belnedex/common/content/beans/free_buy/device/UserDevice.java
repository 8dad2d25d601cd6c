package com.belnedex.common.content.beans.free_buy.device;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 用户绑定的设备
 */
public class UserDevice extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
