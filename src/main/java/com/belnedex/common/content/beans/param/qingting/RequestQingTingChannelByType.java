package com.belnedex.common.content.beans.param.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestQingTingChannelByType extends UMBaseParam {
	private String categoryId;
	private String type;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
