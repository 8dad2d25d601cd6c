package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 优酷节目(剧集)
 */
public class YouKuShow extends UMBaseContentData {
	private String id;
	private String name;
	private String poster_large;
	private String category;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPoster_large() {
		return poster_large;
	}

	public void setPoster_large(String poster_large) {
		this.poster_large = poster_large;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
