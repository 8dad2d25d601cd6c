package com.belnedex.common.content.beans.param.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestQingtingSearch extends UMBaseParam {
	private String keyword;
	private String type;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
