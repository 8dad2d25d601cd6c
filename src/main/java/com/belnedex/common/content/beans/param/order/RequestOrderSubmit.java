/*
 * Order submission request. On top of UMBaseParam it holds the receiver, the trade item list,
 * three split strings, an area id and a postage amount. Every field is a plain property with a
 * getter and setter and no checks, so callers must fill whatever the receiving side needs.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.order.BelnedexOrderReceiver;
import com.belnedex.common.content.beans.order.BelnedexTradeItem;
import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;
import java.util.List;

public class RequestOrderSubmit extends UMBaseParam {
	private BelnedexOrderReceiver receiver;
	private List<BelnedexTradeItem> tradeItemList;
	/**
	 * The ticket, time and sign are kept as separate strings, and nothing here checks that they
	 * match each other.
	 */
	private String splitTicket;
	private String splitTime;
	private String splitSign;
	private int fourthAreaId;

	/**
	 * BigDecimal keeps the fee exact. It is null until set, unlike the int area id above, which
	 * defaults to 0.
	 */
	private BigDecimal postFee;

	public BelnedexOrderReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(BelnedexOrderReceiver receiver) {
		this.receiver = receiver;
	}

	public List<BelnedexTradeItem> getTradeItemList() {
		return tradeItemList;
	}

	public void setTradeItemList(List<BelnedexTradeItem> tradeItemList) {
		this.tradeItemList = tradeItemList;
	}

	public String getSplitTicket() {
		return splitTicket;
	}

	public void setSplitTicket(String splitTicket) {
		this.splitTicket = splitTicket;
	}

	public String getSplitTime() {
		return splitTime;
	}

	public void setSplitTime(String splitTime) {
		this.splitTime = splitTime;
	}

	public String getSplitSign() {
		return splitSign;
	}

	public void setSplitSign(String splitSign) {
		this.splitSign = splitSign;
	}

	public int getFourthAreaId() {
		return fourthAreaId;
	}

	public void setFourthAreaId(int fourthAreaId) {
		this.fourthAreaId = fourthAreaId;
	}

	public BigDecimal getPostFee() {
		return postFee;
	}

	public void setPostFee(BigDecimal postFee) {
		this.postFee = postFee;
	}
}
