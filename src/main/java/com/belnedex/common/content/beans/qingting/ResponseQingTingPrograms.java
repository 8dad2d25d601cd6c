package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;
import java.util.UUID;

/**
 * 节目列表的一页
 */
public class ResponseQingTingPrograms extends UMBaseContentData {
	private List<QingTingProgramInfo> qingTingProgramInfos;
	/** 同ResponseQingTingChannels:每个实例一个随机键 */
	private String id = UUID.randomUUID().toString();

	public List<QingTingProgramInfo> getQingTingProgramInfos() {
		return qingTingProgramInfos;
	}

	public void setQingTingProgramInfos(List<QingTingProgramInfo> qingTingProgramInfos) {
		this.qingTingProgramInfos = qingTingProgramInfos;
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
