package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 优酷二级分类(类型)
 */
public class YoukuGenres extends UMBaseContentData {
	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getPrimeKey() {
		return "label";
	}
}
