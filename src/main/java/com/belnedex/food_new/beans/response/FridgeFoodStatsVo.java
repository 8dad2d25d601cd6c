/*
 * Statistics response grouping points under a catalogIds string; unlike its siblings it has no
 * random id, and getPrimeKey names catalogIds, so responses for the same ids share a key value.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class FridgeFoodStatsVo extends UMBaseContentData{
	
	private String catalogIds;

	private List<FridgeFoodStatVo> infos;

	public String getCatalogIds() {
		return catalogIds;
	}

	public void setCatalogIds(String catalogIds) {
		this.catalogIds = catalogIds;
	}

	public List<FridgeFoodStatVo> getInfos() {
		return infos;
	}

	public void setInfos(List<FridgeFoodStatVo> infos) {
		this.infos = infos;
	}

	@Override
	public String getPrimeKey() {
		return "catalogIds";
	}


}
