/*
 * Request holder that adds one order code string, yhdOrderCode, to UMBaseParam. It is null until
 * its setter runs.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestOrderInfo extends UMBaseParam{
	private String yhdOrderCode;

	public String getYhdOrderCode() {
		return yhdOrderCode;
	}

	public void setYhdOrderCode(String yhdOrderCode) {
		this.yhdOrderCode = yhdOrderCode;
	}
	
}
