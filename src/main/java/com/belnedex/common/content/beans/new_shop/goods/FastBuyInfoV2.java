package com.belnedex.common.content.beans.new_shop.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 买了又买(表fast_buy)
 */
public class FastBuyInfoV2 extends UMBaseContentData {

	private String id;
	private String productId;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

}
