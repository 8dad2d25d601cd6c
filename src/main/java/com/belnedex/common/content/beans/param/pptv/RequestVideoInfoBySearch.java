package com.belnedex.common.content.beans.param.pptv;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestVideoInfoBySearch extends UMBaseParam {
	private String keyword;
	private int orderType;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
}
