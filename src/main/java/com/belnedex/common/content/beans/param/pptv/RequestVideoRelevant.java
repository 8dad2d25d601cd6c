package com.belnedex.common.content.beans.param.pptv;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestVideoRelevant extends UMBaseParam {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
