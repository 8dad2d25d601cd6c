/*
 * Response wrapper that pairs a supply string and a place key with one nested BaiduMediaVo. It has
 * plain accessors only, and mediaData stays null until setMediaData is called.
 */
package com.belnedex.common.content.beans.third;

import com.belnedex.library.model.data.UmResponseBody;

public class BaiduResponVo extends UmResponseBody {

	private String supply;

	private BaiduMediaVo mediaData;
	
	private String placeKey;

	public String getSupply() {
		return supply;
	}

	public void setSupply(String supply) {
		this.supply = supply;
	}

	public BaiduMediaVo getMediaData() {
		return mediaData;
	}

	public String getPlaceKey() {
		return placeKey;
	}

	public void setPlaceKey(String placeKey) {
		this.placeKey = placeKey;
	}

	public void setMediaData(BaiduMediaVo mediaData) {
		this.mediaData = mediaData;
	}

}
