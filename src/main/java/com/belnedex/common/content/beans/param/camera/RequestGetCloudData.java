package com.belnedex.common.content.beans.param.camera;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * Request of the camera cloud parameters of one cloud type.
 */
public class RequestGetCloudData extends UMBaseParam {
	private String cloudType;

	public String getCloudType() {
		return cloudType;
	}

	public void setCloudType(String cloudType) {
		this.cloudType = cloudType;
	}
}
