package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 搜索结果的一组,groupValue为组名(channel_live, channel_ondemand...)
 */
public class QingTingSearchResultInfo extends UMBaseContentData {
	private String groupValue;
	private QingTingSearchDocList doclist;

	public String getGroupValue() {
		return groupValue;
	}

	public void setGroupValue(String groupValue) {
		this.groupValue = groupValue;
	}

	public QingTingSearchDocList getDoclist() {
		return doclist;
	}

	public void setDoclist(QingTingSearchDocList doclist) {
		this.doclist = doclist;
	}

	@Override
	public String getPrimeKey() {
		return "groupValue";
	}
}
