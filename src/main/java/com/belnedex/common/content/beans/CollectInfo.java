package com.belnedex.common.content.beans;

/**
 * 收藏记录
 */
public class CollectInfo extends UMBaseContentData {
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
