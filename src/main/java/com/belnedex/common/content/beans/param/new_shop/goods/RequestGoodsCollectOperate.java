package com.belnedex.common.content.beans.param.new_shop.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 收藏商品
 */
public class RequestGoodsCollectOperate extends UMBaseParam {

	private String productId;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

}
