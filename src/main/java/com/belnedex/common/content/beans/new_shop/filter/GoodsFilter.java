package com.belnedex.common.content.beans.new_shop.filter;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 商品筛选条件
 */
public class GoodsFilter extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
