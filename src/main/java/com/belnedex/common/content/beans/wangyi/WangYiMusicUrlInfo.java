package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 歌曲的播放地址
 */
public class WangYiMusicUrlInfo extends UMBaseContentData {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String getPrimeKey() {
		return "url";
	}
}
