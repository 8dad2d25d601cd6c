package com.belnedex.common.content.beans.new_shop.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * 商品分类
 */
public class GoodsCatalogInfoV2 extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
