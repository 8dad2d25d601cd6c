/*
 * Holds a pair of search query strings, a default one and the one searched, as content data whose
 * prime key is the id field, filled with a random UUID each time an instance is made.
 */
package com.belnedex.common.content.beans.free_buy.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class NormalSearchGoods extends UMBaseContentData{

	private String id = UUID.randomUUID().toString();;
	
	private String defaultQuery;
	
	private String searchQuery;
	
	
	public NormalSearchGoods(){}

	
	public String getDefaultQuery() {
		return defaultQuery;
	}

	public void setDefaultQuery(String defaultQuery) {
		this.defaultQuery = defaultQuery;
	}

	public String getSearchQuery() {
		return searchQuery;
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
	
}
