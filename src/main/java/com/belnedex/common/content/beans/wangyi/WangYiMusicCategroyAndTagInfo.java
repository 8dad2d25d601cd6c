package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;

/**
 * 歌单一级分类及其二级标签
 */
public class WangYiMusicCategroyAndTagInfo extends UMBaseContentData {
	private String category;
	private List<String> tags;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	@Override
	public String getPrimeKey() {
		return "category";
	}
}
