package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;

/**
 * 频道及其节目单,键为频道id
 */
public class QingTingChannelAndProgramInfo extends UMBaseContentData {
	private String id;
	private QingTingChannelInfoV2 qingTingChannelInfo;
	private List<QingTingProgramInfo> qingTingProgramInfos;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public QingTingChannelInfoV2 getQingTingChannelInfo() {
		return qingTingChannelInfo;
	}

	public void setQingTingChannelInfo(QingTingChannelInfoV2 qingTingChannelInfo) {
		this.qingTingChannelInfo = qingTingChannelInfo;
	}

	public List<QingTingProgramInfo> getQingTingProgramInfos() {
		return qingTingProgramInfos;
	}

	public void setQingTingProgramInfos(List<QingTingProgramInfo> qingTingProgramInfos) {
		this.qingTingProgramInfos = qingTingProgramInfos;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
