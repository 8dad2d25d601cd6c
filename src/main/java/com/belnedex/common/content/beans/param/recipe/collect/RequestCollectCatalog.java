package com.belnedex.common.content.beans.param.recipe.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 菜谱收藏夹的增删改
 */
public class RequestCollectCatalog extends UMBaseParam {
	private String id;
	private String deviceId;
	private String name;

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
