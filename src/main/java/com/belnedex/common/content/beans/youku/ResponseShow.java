package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;
import java.util.UUID;

/**
 * 节目列表的一页
 */
public class ResponseShow extends UMBaseContentData {
	private List<YouKuShow> shows;
	/** 每个实例一个随机键 */
	private String id = UUID.randomUUID().toString();

	public List<YouKuShow> getShows() {
		return shows;
	}

	public void setShows(List<YouKuShow> shows) {
		this.shows = shows;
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
