/*
 * Content bean carrying a list of QingTingChannelInfoV2 entries and a string id; the id starts as
 * a fresh random UUID per instance and setId may overwrite it.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class ResponseQingTingChannels extends UMBaseContentData{
	
	private List<QingTingChannelInfoV2> qingTingChannelInfos;

	/**
	 * UUID.toString gives 36 characters, 32 hex digits plus four hyphens.
	 */
	private String id = UUID.randomUUID().toString();
	
	public List<QingTingChannelInfoV2> getQingTingChannelInfos() {
		return qingTingChannelInfos;
	}

	public void setQingTingChannelInfos(
			List<QingTingChannelInfoV2> qingTingChannelInfos) {
		this.qingTingChannelInfos = qingTingChannelInfos;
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
