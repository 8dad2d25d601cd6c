package com.belnedex.common.content.beans.param.free_buy.o2o;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * O2O分类下的商品
 */
public class RequestO2oGoodsByCatalog extends UMBaseParam {

	private String source;
	private String searchWord;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSearchWord() {
		return searchWord;
	}

	public void setSearchWord(String searchWord) {
		this.searchWord = searchWord;
	}

}
