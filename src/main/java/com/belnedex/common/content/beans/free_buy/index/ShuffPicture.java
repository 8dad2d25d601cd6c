package com.belnedex.common.content.beans.free_buy.index;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 首页轮播图
 */
public class ShuffPicture extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
