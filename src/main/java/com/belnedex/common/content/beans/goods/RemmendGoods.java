package com.belnedex.common.content.beans.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 推荐商品
 */
public class RemmendGoods extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
