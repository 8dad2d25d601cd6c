package com.belnedex.common.content.beans.search;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 搜索历史,本地表search_history的一行
 */
public class SearchHistory extends UMBaseContentData {
	private String id;
	private String name;
	private long time;

	@Override
	public String getPrimeKey() {
		return "id";
	}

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

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
