package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestSearch extends UMBaseParam {
	private String keyword;
	private String orderby;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
}
