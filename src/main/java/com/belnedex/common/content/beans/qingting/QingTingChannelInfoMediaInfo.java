package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 频道的流信息,直播流地址由id拼成
 */
public class QingTingChannelInfoMediaInfo extends UMBaseContentData {
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
