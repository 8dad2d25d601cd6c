package com.belnedex.common.content.beans.param.video;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * play_history表的一行
 */
public class RequestPPTVPlayInfo extends UMBaseParam {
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
}
