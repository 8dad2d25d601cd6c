package com.belnedex.common.content.beans.param.free_buy.o2o;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * O2O分类
 */
public class RequestO2oCatalog extends UMBaseParam {

	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
