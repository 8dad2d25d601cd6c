/*
 * Content bean carrying separate on-demand and live lists of QingTingCategoryInfo plus a string
 * id. Each new instance gets a random UUID as its id at construction, which setId can replace;
 * getPrimeKey names that id field.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class ResponseQingTingCategories extends UMBaseContentData{
	
	private List<QingTingCategoryInfo> onDemandCategories;
	
	private List<QingTingCategoryInfo> liveCategories;
	
	/**
	 * Set per instance, so objects built without setId still get distinct ids.
	 */
	private String id = UUID.randomUUID().toString();

	public List<QingTingCategoryInfo> getOnDemandCategories() {
		return onDemandCategories;
	}

	public void setOnDemandCategories(List<QingTingCategoryInfo> onDemandCategories) {
		this.onDemandCategories = onDemandCategories;
	}

	public List<QingTingCategoryInfo> getLiveCategories() {
		return liveCategories;
	}

	public void setLiveCategories(List<QingTingCategoryInfo> liveCategories) {
		this.liveCategories = liveCategories;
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
