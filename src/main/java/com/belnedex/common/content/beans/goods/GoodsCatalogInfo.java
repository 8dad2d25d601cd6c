package com.belnedex.common.content.beans.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 商品分类(苏宁)
 */
public class GoodsCatalogInfo extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
