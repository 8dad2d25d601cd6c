package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;
import java.util.UUID;

/**
 * 网易云音乐搜索结果
 */
public class WangYiSearchInfo extends UMBaseContentData {
	private List<WangYiMusicAndAlbumInfo> mediaList;
	/** 每个实例一个随机键 */
	private String id = UUID.randomUUID().toString();

	public List<WangYiMusicAndAlbumInfo> getMediaList() {
		return mediaList;
	}

	public void setMediaList(List<WangYiMusicAndAlbumInfo> mediaList) {
		this.mediaList = mediaList;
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
