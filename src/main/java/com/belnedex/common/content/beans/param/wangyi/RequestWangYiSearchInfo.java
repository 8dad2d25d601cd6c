package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestWangYiSearchInfo extends UMBaseParam {
	private String keyWord;
	private Integer type;

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
