package com.belnedex.common.content.beans.sensitive;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 服务器上敏感词的版本
 */
public class SensitiveVersion extends UMBaseContentData {
	private long dataVersion;

	@Override
	public String getPrimeKey() {
		return "dataVersion";
	}

	public long getDataVersion() {
		return dataVersion;
	}

	public void setDataVersion(long dataVersion) {
		this.dataVersion = dataVersion;
	}
}
