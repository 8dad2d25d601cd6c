package com.belnedex.common.content.beans.camera;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * The cloud parameters of the camera pictures (/service/deviceImage/cloudParam), fetched by cloud
 * type.
 */
public class CloudData extends UMBaseContentData {
	private String cloudType;

	@Override
	public String getPrimeKey() {
		return "cloudType";
	}

	public String getCloudType() {
		return cloudType;
	}

	public void setCloudType(String cloudType) {
		this.cloudType = cloudType;
	}
}
