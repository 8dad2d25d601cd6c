package com.belnedex.common.content.beans.param.camera;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * A picture request: the picture id (or the account id when listing) and the camera number.
 */
public class RequestCameraInfo extends UMBaseParam {
	private int id;
	private int cameraNum;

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
