package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;

/**
 * 网易云音乐专辑及其歌曲
 */
public class WangYiAlbumInfo extends UMBaseContentData {
	private Long id;
	private String name;
	private String coverUrl;
	private String description;
	private List<WangYiMusicDetailInfo> songs;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<WangYiMusicDetailInfo> getSongs() {
		return songs;
	}

	public void setSongs(List<WangYiMusicDetailInfo> songs) {
		this.songs = songs;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
