package com.belnedex.common.content.beans.param.qingting;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestQingtingChannel extends UMBaseParam {
	private String categoryId;
	private String attributeId;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(String attributeId) {
		this.attributeId = attributeId;
	}
}
