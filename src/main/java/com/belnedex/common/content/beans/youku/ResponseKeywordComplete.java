package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 搜索词补全
 */
public class ResponseKeywordComplete extends UMBaseContentData {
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
