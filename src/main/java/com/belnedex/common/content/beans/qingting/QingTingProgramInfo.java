package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 蜻蜓FM节目信息
 */
public class QingTingProgramInfo extends UMBaseContentData {
	private Integer id;
	private String title;
	private QingTingProgramInfoMediaInfo mediainfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public QingTingProgramInfoMediaInfo getMediainfo() {
		return mediainfo;
	}

	public void setMediainfo(QingTingProgramInfoMediaInfo mediainfo) {
		this.mediainfo = mediainfo;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
