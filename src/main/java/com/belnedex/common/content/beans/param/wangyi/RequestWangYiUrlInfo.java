package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestWangYiUrlInfo extends UMBaseParam {
	private String songId;
	private Integer bitrate;

	public String getSongId() {
		return songId;
	}

	public void setSongId(String songId) {
		this.songId = songId;
	}

	public Integer getBitrate() {
		return bitrate;
	}

	public void setBitrate(Integer bitrate) {
		this.bitrate = bitrate;
	}
}
