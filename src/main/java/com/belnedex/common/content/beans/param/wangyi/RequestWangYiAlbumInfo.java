package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestWangYiAlbumInfo extends UMBaseParam {
	private long albumId;

	public long getAlbumId() {
		return albumId;
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}
}
