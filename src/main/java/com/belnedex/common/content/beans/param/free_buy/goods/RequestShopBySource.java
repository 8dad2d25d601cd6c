package com.belnedex.common.content.beans.param.free_buy.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按来源查询商家
 */
public class RequestShopBySource extends UMBaseParam {

	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
