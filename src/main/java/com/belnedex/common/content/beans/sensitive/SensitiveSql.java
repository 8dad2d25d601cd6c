package com.belnedex.common.content.beans.sensitive;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 本地保存的敏感词,表sensitive_words的一行:版本和以"|"连接的敏感词
 */
public class SensitiveSql extends UMBaseContentData {
	private long version;
	private String word;

	@Override
	public String getPrimeKey() {
		return "version";
	}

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
