/*
 * Carries a single lifeFamilyId on top of the UMBaseParam fields, with one plain getter and
 * setter.
 */
package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-生活账户家庭删除
 * @ClassName: RequestDeleteFamilyAccount 
 *
 */
public class RequestDeleteFamilyAccount extends UMBaseParam {
	
	/**
	 * Reads 0 until set.
	 */
	private int lifeFamilyId;

	public int getLifeFamilyId() {
		return lifeFamilyId;
	}
	
	public void setLifeFamilyId(int lifeFamilyId) {
		this.lifeFamilyId = lifeFamilyId;
	}
	
}
