package com.belnedex.common.content.beans.free_buy.pay;

import java.io.Serializable;

/**
 * @ClassName: PayTypeDetail
 */
public class PayTypeDetail implements Serializable{

	/**
	 * Integer codes default to 0 when never set, so 0 cannot tell "unset" apart from a real code.
	 */
	private int payTypeCode;
	
	private String payTypeName;
	
	private String payTypePic;
	
	private int payTypeGroup;
	
	/**
	 * Stored as an int flag, not a boolean, so values other than 0 and 1 pass through unchanged.
	 */
	private int instalmentSupport;
	
	private int onlinePayType;
	
	/**
	 * Kept as a string, separate from the int payTypeCode above.
	 */
	private String backCode;
	
	/**
	 * @return the payTypeCode
	 */
	public int getPayTypeCode() {
		return payTypeCode;
	}

	/**
	 * @param payTypeCode the payTypeCode to set
	 */
	public void setPayTypeCode(int payTypeCode) {
		this.payTypeCode = payTypeCode;
	}

	/**
	 * @return the payTypeName
	 */
	public String getPayTypeName() {
		return payTypeName;
	}

	/**
	 * @param payTypeName the payTypeName to set
	 */
	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	/**
	 * @return the payTypePic
	 */
	public String getPayTypePic() {
		return payTypePic;
	}

	/**
	 * @param payTypePic the payTypePic to set
	 */
	public void setPayTypePic(String payTypePic) {
		this.payTypePic = payTypePic;
	}

	/**
	 * @return the payTypeGroup
	 */
	public int getPayTypeGroup() {
		return payTypeGroup;
	}

	/**
	 * @param payTypeGroup the payTypeGroup to set
	 */
	public void setPayTypeGroup(int payTypeGroup) {
		this.payTypeGroup = payTypeGroup;
	}

	/**
	 * @return the instalmentSupport
	 */
	public int getInstalmentSupport() {
		return instalmentSupport;
	}

	/**
	 * @param instalmentSupport the instalmentSupport to set
	 */
	public void setInstalmentSupport(int instalmentSupport) {
		this.instalmentSupport = instalmentSupport;
	}

	public int getOnlinePayType() {
		return onlinePayType;
	}

	public void setOnlinePayType(int onlinePayType) {
		this.onlinePayType = onlinePayType;
	}

	public String getBackCode() {
		return backCode;
	}

	public void setBackCode(String backCode) {
		this.backCode = backCode;
	}
	
	
	
	
}
