package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 蜻蜓FM分类,id为categoryChannelsMap的键
 */
public class QingTingCategoryInfo extends UMBaseContentData {
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
