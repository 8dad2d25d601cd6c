package com.belnedex.common.content.beans.area;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 省市区数据的版本
 */
public class ResponseAreaVersion extends UMBaseContentData {
	private Long areaVersion;

	@Override
	public String getPrimeKey() {
		return "areaVersion";
	}

	public Long getAreaVersion() {
		return areaVersion;
	}

	public void setAreaVersion(Long areaVersion) {
		this.areaVersion = areaVersion;
	}
}
