/*
 * Carries a radio id and the asc flag; both are boxed types, so either one is null when the caller
 * never sets it.
 */
package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取电台节目
 *
 */
public class RequestWangYiRadioProgramInfo extends UMBaseParam{

	private Long radioId;
	
	private Boolean asc;

	public Long getRadioId() {
		return radioId;
	}

	public void setRadioId(Long radioId) {
		this.radioId = radioId;
	}

	public Boolean getAsc() {
		return asc;
	}

	public void setAsc(Boolean asc) {
		this.asc = asc;
	}
}
