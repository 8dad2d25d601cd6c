package com.belnedex.common.content.beans.param.new_shop.catalog;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 商品分类
 */
public class RequestCatalog extends UMBaseParam {

	private String source;
	private String module;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

}
