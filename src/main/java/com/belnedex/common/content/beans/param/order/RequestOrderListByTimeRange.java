package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按时间段获取订单
 */
public class RequestOrderListByTimeRange extends UMBaseParam {

	private long startTime;
	private long endTime;

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

}
