package com.belnedex.common.content.beans;

import java.io.Serializable;

/**
 * Message and state of a model's last failed answer.
 */
public class UMErrorInfo implements Serializable {
	private String errorMsg;
	private String errorState;

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorState() {
		return errorState;
	}

	public void setErrorState(String errorState) {
		this.errorState = errorState;
	}
}
