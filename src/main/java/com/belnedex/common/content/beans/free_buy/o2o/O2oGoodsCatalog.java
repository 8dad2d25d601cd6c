package com.belnedex.common.content.beans.free_buy.o2o;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * O2O商品分类
 */
public class O2oGoodsCatalog extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
