/*
 * Carries one belnedexOrderCode string on top of the UMBaseParam fields, null until set and stored
 * unchecked by its setter.
 */
package com.belnedex.common.content.beans.param.free_buy.logistics;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestLogistics extends UMBaseParam {

	private String belnedexOrderCode;

	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}

	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}
	

}
