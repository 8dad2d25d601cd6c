/*
 * Mutable response body for one ad slot, holding a request id, the slot id, a list of AdVo
 * entries, an expiration time and three further strings. It has no logic of its own. Every setter
 * stores the reference it is given, so the ads list is shared with the caller rather than copied.
 */
package com.belnedex.common.content.beans.third;

import com.belnedex.library.model.data.UmResponseBody;
import com.belnedex.model.banner.baidu.AdVo;

import java.util.List;

public class BaiduMediaVo extends UmResponseBody {

	private String requestId;
	private String adslotId;
	private List<AdVo> ads;
	/**
	 * This is a primitive int, so it reads 0 when never set; this class fixes no unit for it.
	 */
	private int expirationTime;
	private String searchKey;
	private String jpAdtext;
	private String jpAdlogo;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getAdslotId() {
		return adslotId;
	}

	public void setAdslotId(String adslotId) {
		this.adslotId = adslotId;
	}

	public List<AdVo> getAds() {
		return ads;
	}

	public void setAds(List<AdVo> ads) {
		this.ads = ads;
	}

	public int getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(int expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getJpAdtext() {
		return jpAdtext;
	}

	public void setJpAdtext(String jpAdtext) {
		this.jpAdtext = jpAdtext;
	}

	public String getJpAdlogo() {
		return jpAdlogo;
	}

	public void setJpAdlogo(String jpAdlogo) {
		this.jpAdlogo = jpAdlogo;
	}

}
