package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestPlayListDetail extends UMBaseParam {
	private String playlistId;
	private String videoId;

	public String getPlaylistId() {
		return playlistId;
	}

	public void setPlaylistId(String playlistId) {
		this.playlistId = playlistId;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
}
