package com.belnedex.common.content.beans.iqiyi;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 爱奇艺节目
 */
public class IqiyiProgramInfo extends UMBaseContentData {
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
