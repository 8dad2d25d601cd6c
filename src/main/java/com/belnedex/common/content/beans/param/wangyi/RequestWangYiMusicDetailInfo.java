package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestWangYiMusicDetailInfo extends UMBaseParam {
	private String songId;

	public String getSongId() {
		return songId;
	}

	public void setSongId(String songId) {
		this.songId = songId;
	}
}
