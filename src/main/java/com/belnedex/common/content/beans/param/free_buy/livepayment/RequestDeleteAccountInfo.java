/*
 * Carries a single lifeAccountId on top of the UMBaseParam fields, read and written through one
 * getter and setter.
 */
package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-生活账户删除
 * @ClassName: RequestDeleteAccountInfo 
 *
 */
public class RequestDeleteAccountInfo extends UMBaseParam {
	/**
	 * Holds 0 until setLifeAccountId is called.
	 */
	private int lifeAccountId;
	public int getLifeAccountId() {
		return lifeAccountId;
	}
	public void setLifeAccountId(int lifeAccountId) {
		this.lifeAccountId = lifeAccountId;
	}
	
}
