/*
 * Content bean holding a list of QingTingCategoryInfo, a HashMap from String keys to lists of
 * QingTingChannelInfoV2, and a string id that starts as a random UUID per instance; getPrimeKey
 * names that id field.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ResponseQingTingMainPage extends  UMBaseContentData{
	
	private List<QingTingCategoryInfo> sortCategories;
	
	/**
	 * Declared as HashMap rather than Map, so the setter accepts only HashMap instances and the
	 * getter exposes that concrete type.
	 */
	private HashMap<String, List<QingTingChannelInfoV2>> categoryChannelsMap;
	
	private String id = UUID.randomUUID().toString();
	

	public List<QingTingCategoryInfo> getSortCategories() {
		return sortCategories;
	}

	public void setSortCategories(List<QingTingCategoryInfo> sortCategories) {
		this.sortCategories = sortCategories;
	}

	public HashMap<String, List<QingTingChannelInfoV2>> getCategoryChannelsMap() {
		return categoryChannelsMap;
	}

	public void setCategoryChannelsMap(
			HashMap<String, List<QingTingChannelInfoV2>> categoryChannelsMap) {
		this.categoryChannelsMap = categoryChannelsMap;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

	
}
