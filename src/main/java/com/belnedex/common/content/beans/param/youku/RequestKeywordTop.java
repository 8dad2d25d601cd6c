package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestKeywordTop extends UMBaseParam {
	private String period;
	private int count;

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
