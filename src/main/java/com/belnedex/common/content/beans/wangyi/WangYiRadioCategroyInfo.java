package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 网易电台分类
 */
public class WangYiRadioCategroyInfo extends UMBaseContentData {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
