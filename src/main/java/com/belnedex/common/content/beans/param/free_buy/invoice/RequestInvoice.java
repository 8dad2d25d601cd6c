package com.belnedex.common.content.beans.param.free_buy.invoice;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 用户的发票
 */
public class RequestInvoice extends UMBaseParam {

	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
