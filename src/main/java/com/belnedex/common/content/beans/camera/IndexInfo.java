package com.belnedex.common.content.beans.camera;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * One picture of a camera's album in the cloud (/service/deviceImage/queryUrl): its id and the
 * camera (channel) number it belongs to.
 */
public class IndexInfo extends UMBaseContentData {
	private int id;
	private int cameraNum;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCameraNum() {
		return cameraNum;
	}

	public void setCameraNum(int cameraNum) {
		this.cameraNum = cameraNum;
	}
}
