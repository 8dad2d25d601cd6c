package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * PPTV会员登录结果
 */
public class PPTVLoginData extends UMBaseContentData {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
