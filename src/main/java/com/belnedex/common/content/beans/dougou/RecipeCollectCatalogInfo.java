package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 菜谱收藏夹
 */
public class RecipeCollectCatalogInfo extends UMBaseContentData {
	private String id;
	private String deviceId;
	private String name;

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

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
