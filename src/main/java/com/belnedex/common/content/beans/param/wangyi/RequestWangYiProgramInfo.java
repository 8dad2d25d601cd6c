/*
 * Carries one boxed Long program id, so an unset id stays null instead of defaulting to 0.
 */
package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取节目详情
 *
 */
public class RequestWangYiProgramInfo extends UMBaseParam{

	private Long programId;

	public Long getProgramId() {
		return programId;
	}

	public void setProgramId(Long programId) {
		this.programId = programId;
	}
	
}
