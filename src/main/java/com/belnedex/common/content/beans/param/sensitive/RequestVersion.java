package com.belnedex.common.content.beans.param.sensitive;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取敏感词版本或敏感词
 */
public class RequestVersion extends UMBaseParam {
	private String source;
	private String type;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
