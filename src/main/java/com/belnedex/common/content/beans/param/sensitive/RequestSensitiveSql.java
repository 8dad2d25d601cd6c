package com.belnedex.common.content.beans.param.sensitive;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 保存敏感词
 */
public class RequestSensitiveSql extends UMBaseParam {
	private long version;
	private String word;

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
