package com.belnedex.common.content.beans.param;

import java.io.Serializable;

/**
 * What UMSQLiteDao hands to its doRequest: the param (a UMBaseParam or a list of them) with the
 * page asked for (offset 0 and count 0 mean all rows).
 */
public class DBRequestData implements Serializable {
	private int offset;
	private int count;
	private Object data;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
