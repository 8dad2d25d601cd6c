package com.belnedex.common.content.beans.sensitive;

import java.io.Serializable;

/**
 * 一个敏感词
 */
public class InfosEntity implements Serializable {
	private String word;

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
