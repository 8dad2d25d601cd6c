package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 网易电台
 */
public class WangYiRadioInfo extends UMBaseContentData {
	private Long id;
	private String name;
	private String coverUrl;
	private String description;
	private String categoryName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
