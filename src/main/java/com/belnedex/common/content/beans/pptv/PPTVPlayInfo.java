package com.belnedex.common.content.beans.pptv;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * play_history表的一行:视频id及播到的集数
 */
public class PPTVPlayInfo extends UMBaseContentData {
	private String id;
	private String seq;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
