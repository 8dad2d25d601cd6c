/*
 * Content bean wrapping a single list of QingTingChannelInfoV2 entries, the same element type
 * ResponseQingTingChannels holds; getPrimeKey returns the fixed string "id".
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class QingTingChannelByTypeInfo extends UMBaseContentData{
	
	private List<QingTingChannelInfoV2> qingTingChannelInfos;

	public List<QingTingChannelInfoV2> getQingTingChannelInfos() {
		return qingTingChannelInfos;
	}

	public void setQingTingChannelInfos(
			List<QingTingChannelInfoV2> qingTingChannelInfos) {
		this.qingTingChannelInfos = qingTingChannelInfos;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
