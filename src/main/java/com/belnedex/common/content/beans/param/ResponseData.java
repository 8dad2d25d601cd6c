package com.belnedex.common.content.beans.param;

import java.io.Serializable;

/**
 * The cloud's answer envelope {"state","msg","data","total","offset"}, also built by the local
 * DAOs. State "000000" is success, "000001" failure, "000003" "already exists".
 * T names the item type; data holds one item, a list of items or, straight from fastjson, a
 * JSONObject or JSONArray, so it is handed out as whatever type the caller reads it as.
 */
public class ResponseData<T> implements Serializable {
	private String state;
	private String msg;
	private Object data;
	private Long total;
	private Long offset;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@SuppressWarnings("unchecked")
	public <D> D getData() {
		return (D) data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public Long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public boolean isSuccess() {
		return "000000".equals(state);
	}
}
