package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 搜索结果中的歌曲或专辑
 */
public class WangYiMusicAndAlbumInfo extends UMBaseContentData {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
