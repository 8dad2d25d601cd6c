package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;
import java.util.UUID;

/**
 * 相关视频列表
 */
public class ResponseRelatedVideo extends UMBaseContentData {
	private List<YoukuVideoRelated> videos;
	/** 每个实例一个随机键 */
	private String id = UUID.randomUUID().toString();

	public List<YoukuVideoRelated> getVideos() {
		return videos;
	}

	public void setVideos(List<YoukuVideoRelated> videos) {
		this.videos = videos;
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
