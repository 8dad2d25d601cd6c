package com.belnedex.common.content.beans.free_buy.catalog;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 商城分类
 */
public class ShopCatalog extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
