package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按年份统计订单的起始时间
 */
public class RequestOrderAnalysis extends UMBaseParam {

	private long startTime;

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

}
