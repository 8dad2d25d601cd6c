package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;

/**
 * 节目的流信息:点播地址取bitrates_url的file_path,没有时按id取直播流
 */
public class QingTingProgramInfoMediaInfo extends UMBaseContentData {
	private Integer id;
	private List<QingTingProgramInfoBitratesUrl> bitrates_url;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<QingTingProgramInfoBitratesUrl> getBitrates_url() {
		return bitrates_url;
	}

	public void setBitrates_url(List<QingTingProgramInfoBitratesUrl> bitrates_url) {
		this.bitrates_url = bitrates_url;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
