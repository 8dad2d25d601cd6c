/*
 * Holds a list of hot query strings as content data whose prime key is the id field, a random UUID
 * made per instance; the list stays null until set and is stored as given.
 */
package com.belnedex.common.content.beans.free_buy.hot_keyword;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class HotKeyword extends UMBaseContentData{

	private String id = UUID.randomUUID().toString();;
	
	private List<String> hotQueryList;
	
	
	public HotKeyword(){}

	
	public List<String> getHotQueryList() {
		return hotQueryList;
	}

	public void setHotQueryList(List<String> hotQueryList) {
		this.hotQueryList = hotQueryList;
	}
	

	@Override
	public String getPrimeKey() {
		return "id";
	}
	
}
